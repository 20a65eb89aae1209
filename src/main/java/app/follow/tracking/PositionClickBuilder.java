/*
 * Context filler that writes the captured position as the index unchanged.
 * FollowTracker.reportUserFollowView builds one per event with the raw position.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Context;

public final class PositionClickBuilder extends Lambda implements Function1 {
    /**
     * Fixed at construction, so each instance always writes the same index.
     */
    public final int $position;

    public PositionClickBuilder(int position) {
        super(1);
        this.$position = position;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Context.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * No offset is added: position 4 is sent as index 4.
     */
    public final void invoke(Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.$position);
    }
}
