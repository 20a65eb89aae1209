/*
 * Writes the captured user id into a Flag.Builder. FollowTracker.reportUserClick builds a new
 * instance per event.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Flag;

public final class UserIdTrackBuilder extends Lambda implements Function1 {
    /**
     * Set once from the constructor, after FollowTracker has already rejected null.
     */
    public final String $userid;

    public UserIdTrackBuilder(String userid) {
        super(1);
        this.$userid = userid;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Flag.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Only the user id is written, after a null check on the builder.
     */
    public final void invoke(Flag.Builder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setUserId(this.$userid);
    }
}
