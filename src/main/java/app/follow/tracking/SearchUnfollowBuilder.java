/*
 * Action filler for FollowTracker.reportUserFollowView. It marks a user target, the unfollow
 * action and feed source type search_result, and its shared INSTANCE holds no state.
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

public final class SearchUnfollowBuilder extends Lambda implements Function1 {
    public static final SearchUnfollowBuilder INSTANCE = new SearchUnfollowBuilder();

    public SearchUnfollowBuilder() {
        super(1);
    }

    /**
     * Casts to Action.Builder, so other arguments throw ClassCastException, and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null builder, then sets the three fields. The values are the same on every call.
     */
    public final void invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user);
        actionBuilder.setAction(ActionType.unfollow);
        actionBuilder.setFeedSourceType(FeedSourceType.search_result);
    }
}
