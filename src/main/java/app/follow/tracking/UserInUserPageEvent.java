/*
 * Fills an ActionBuilder with a caller-chosen action, the user_in_user_page source and a user
 * target; the action varies per instance, while the source and target are fixed.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UserInUserPageEvent extends Lambda implements Function1 {
    public final ActionType $action;

    /**
     * Any ActionType is accepted and written unchanged on each invoke.
     */
    public UserInUserPageEvent(ActionType actionType) {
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
        actionBuilder.source(FeedSourceType.user_in_user_page);
        actionBuilder.target(TargetType.user);
    }
}
