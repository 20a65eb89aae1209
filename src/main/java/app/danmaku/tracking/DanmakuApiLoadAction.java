/*
 * Fills the action block with a note target, the danmaku_api action type and a position-based
 * source type. DanmakuTrack.trackDanmakuClick attaches it as the action of its event.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class DanmakuApiLoadAction extends Lambda implements Function1<ActionBuilder, Unit> {
    public final int $index;

    public DanmakuApiLoadAction(int index) {
        // Arity 1 for the Kotlin Lambda base, since invoke takes one builder.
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
        actionBuilder.setActionType(ActionType2.danmaku_api);
        // Position 0 maps to note_source and every other position to note_related_notes.
        actionBuilder.setSourceType(DanmakuTrack.access$getSourceType(DanmakuTrack.INSTANCE, this.$index));
    }
}
