/*
 * Action filler for FollowTracker.reportTargetUserClick. It marks a click on a user target with
 * feed source type user_in_user_page_rec, and keeps no state.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Action;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UserRecClickBuilder extends Lambda implements Function1 {
    public static final UserRecClickBuilder INSTANCE = new UserRecClickBuilder();

    public UserRecClickBuilder() {
        super(1);
    }

    /**
     * Anything other than an Action.Builder fails the cast with ClassCastException, and Unit is
     * returned.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null builder, otherwise writes the same three values every time.
     */
    public final void invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user);
        actionBuilder.setAction(ActionType.click);
        actionBuilder.setFeedSourceType(FeedSourceType.user_in_user_page_rec);
    }
}
