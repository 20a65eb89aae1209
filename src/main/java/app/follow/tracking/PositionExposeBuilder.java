/*
 * Context filler that turns the captured position into the index by adding 1.
 * FollowTracker.reportTargetFollowView creates one per event.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Context;

public final class PositionExposeBuilder extends Lambda implements Function1 {
    /**
     * Stored unshifted, and the shift happens only when invoked.
     */
    public final int $position;

    public PositionExposeBuilder(int position) {
        super(1);
        this.$position = position;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Context.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Adds one, so position 0 becomes index 1. By Java int arithmetic, Integer.MAX_VALUE would
     * wrap to Integer.MIN_VALUE.
     */
    public final void invoke(Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.$position + 1);
    }
}
