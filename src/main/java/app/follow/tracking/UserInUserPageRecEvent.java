/*
 * Works like the user-in-user-page event but tags the source as user_in_user_page_rec; the
 * captured action, the source and a user target are written to the ActionBuilder in that order.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UserInUserPageRecEvent extends Lambda implements Function1 {
    public final ActionType $action;

    /**
     * Create one instance per action type, since the action cannot change after construction.
     */
    public UserInUserPageRecEvent(ActionType actionType) {
        super(1);
        this.$action = actionType;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.action(this.$action);
        actionBuilder.source(FeedSourceType.user_in_user_page_rec);
        actionBuilder.target(TargetType.user);
    }
}
