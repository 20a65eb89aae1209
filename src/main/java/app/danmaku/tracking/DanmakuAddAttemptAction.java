/*
 * Fills the action block of an event with a note target, the add-danmaku-attempt action type and a
 * source type worked out from the captured position. DanmakuTrack.trackNoteImpression hands it to
 * TrackBuilder.withAction.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class DanmakuAddAttemptAction extends Lambda implements Function1<ActionBuilder, Unit> {
    public final int $index;

    public DanmakuAddAttemptAction(int index) {
        // Arity 1 for the Kotlin Lambda base, matching the single builder argument that invoke
        // takes.
        super(1);
        this.$index = index;
    }

    @Override
    public Unit invoke(ActionBuilder actionBuilder) {
        apply(actionBuilder);
        return Unit.INSTANCE;
    }

    public final void apply(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setActionType(ActionType2.add_danmaku_attempt);
        // Position 0 gives note_source and any other position gives note_related_notes.
        actionBuilder.setSourceType(DanmakuTrack.access$getSourceType(DanmakuTrack.INSTANCE, this.$index));
    }
}
