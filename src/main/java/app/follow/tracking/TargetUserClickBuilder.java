/*
 * Context filler for FollowTracker.reportTargetUserClick. It captures position, target id and
 * name, and writes them as index, id and name.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Context;

/**
 * Captured values. The id and name are not null-checked here, since FollowTracker checks them
 * before constructing.
 */
public final class TargetUserClickBuilder extends Lambda implements Function1 {
    public final String $targetUserId;
    public final String $userName;
    public final int $position;

    public TargetUserClickBuilder(int position, String targetUserId, String userName) {
        super(1);
        this.$position = position;
        this.$targetUserId = targetUserId;
        this.$userName = userName;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Context.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * The index is shifted by one, so position 2 is sent as 3. Id and name are copied as stored.
     */
    public final void invoke(Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.$position + 1);
        contextBuilder.setId(this.$targetUserId);
        contextBuilder.setName(this.$userName);
    }
}
