/*
 * Marks an ActionBuilder as an unfollow_api action on a user target from search results; it
 * matches the other fixed search events except for the action type.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UnfollowApiSearchEvent extends Lambda implements Function1 {
    /**
     * Shared instance, since nothing is captured.
     */
    public static final UnfollowApiSearchEvent instance = new UnfollowApiSearchEvent();

    public UnfollowApiSearchEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.target(TargetType.user);
        actionBuilder.action(ActionType.unfollow_api);
        actionBuilder.source(FeedSourceType.search_result);
    }
}
