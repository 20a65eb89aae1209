/*
 * Sets a click action on a user target from search results in an ActionBuilder; it shares its
 * target and source with the impression and unfollow_api search events and differs only in the
 * action.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UserSearchClickEvent extends Lambda implements Function1 {
    /**
     * Reused across calls because it holds no captured state.
     */
    public static final UserSearchClickEvent instance = new UserSearchClickEvent();

    public UserSearchClickEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.target(TargetType.user);
        actionBuilder.action(ActionType.click);
        actionBuilder.source(FeedSourceType.search_result);
    }
}
