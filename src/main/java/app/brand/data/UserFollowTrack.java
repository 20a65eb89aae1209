/*
 * Describes an impression of a user on the user page, writing target, action, source type and a
 * follow value onto a passed ActionBuilder; INSTANCE carries no state.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class UserFollowTrack extends Lambda implements Function1 {
    public static final UserFollowTrack INSTANCE = new UserFollowTrack();

    public UserFollowTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.user);
        actionBuilder.setAction(ActionType2.impression);
        actionBuilder.setSourceType(FeedSourceType.user_in_user_page);
        // The only function here that sets a follow field; the value is follow_in_user_page_above
        // from FollowConstants.
        actionBuilder.setFollow(FollowConstants.follow_in_user_page_above);
    }
}
