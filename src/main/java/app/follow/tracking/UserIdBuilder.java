/*
 * Flag filler that writes the captured user id. FollowTracker.reportUserFollowView creates one per
 * event.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Flag;

public final class UserIdBuilder extends Lambda implements Function1 {
    /**
     * Fixed at construction. The caller has already checked it for null.
     */
    public final String $userid;

    public UserIdBuilder(String userid) {
        super(1);
        this.$userid = userid;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Flag.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Sets only the user id, leaving every other flag field as it is.
     */
    public final void invoke(Flag.Builder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setUserId(this.$userid);
    }
}
