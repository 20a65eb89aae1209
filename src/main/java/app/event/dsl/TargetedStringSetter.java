/*
 * Fills a recommendation builder with a target type chosen by the captured flag plus a target id
 * and track id.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.RecommendModel;
import tracker.model.RecommendTargetType;

public final class TargetedStringSetter extends Lambda<Unit> implements Function1<RecommendModel.Builder, Unit> {
    public final boolean flag;
    public final String first;
    public final String second;

    public TargetedStringSetter(boolean flag, String first, String second) {
        super(1);
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public final void applyTarget(RecommendModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // true selects live_target and false note_target; with flag true this matches
        // LiveTargetSetter's output for the same two strings.
        builder.setTargetType(this.flag ? RecommendTargetType.live_target : RecommendTargetType.note_target);
        // Both id strings are written unconditionally, null included.
        builder.setTargetId(this.first);
        builder.setTrackId(this.second);
    }

    @Override
    public Unit invoke(RecommendModel.Builder builder) {
        applyTarget(builder);
        return Unit.INSTANCE;
    }
}
