/*
 * Fills the action block with a danmaku target, the impression action type and a source type taken
 * from the captured position. DanmakuTrack.trackDanmakuImpression uses it as its event's action.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class DanmakuImpressionAction extends Lambda implements Function1<ActionBuilder, Unit> {
    public final int $index;

    public DanmakuImpressionAction(int index) {
        // Arity 1 for the Kotlin Lambda base, matching the one builder argument.
        super(1);
        this.$index = index;
    }

    @Override
    public Unit invoke(ActionBuilder actionBuilder) {
        apply(actionBuilder);
        return Unit.INSTANCE;
    }

    public final void apply(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.danmaku);
        actionBuilder.setActionType(ActionType2.impression);
        // Position 0 yields note_source and any other position yields note_related_notes.
        actionBuilder.setSourceType(DanmakuTrack.access$getSourceType(DanmakuTrack.INSTANCE, this.$index));
    }
}
