/*
 * Context filler for FollowTracker.reportUserTrackClick. It captures only a position, and the id
 * and name it writes are fixed literals.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Context;

public final class UserLiteralTrackBuilder extends Lambda implements Function1 {
    /**
     * The only captured value. Id and name do not vary between instances.
     */
    public final int $position;

    public UserLiteralTrackBuilder(int position) {
        super(1);
        this.$position = position;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Context.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Shifts the index by one (position 0 becomes 1), then writes the constant id and a constant
     * display name.
     */
    public final void invoke(Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.$position + 1);
        contextBuilder.setId("user");
        contextBuilder.setName("用户");
    }
}
