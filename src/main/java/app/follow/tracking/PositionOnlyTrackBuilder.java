/*
 * Writes the captured position unchanged as the context index.
 * FollowTracker.reportUserFollowCancel builds a new instance for every event it sends.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Context;

public final class PositionOnlyTrackBuilder extends Lambda implements Function1 {
    /**
     * Final, so the index is fixed for the instance's lifetime.
     */
    public final int $position;

    public PositionOnlyTrackBuilder(int position) {
        super(1);
        this.$position = position;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Context.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * No shift is applied: a position of 1 is sent as 1.
     */
    public final void invoke(Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.$position);
    }
}
