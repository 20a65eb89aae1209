/*
 * Describes a follow_api action on a user target that comes from search results, filling three
 * fields of a tracking Action.Builder through a shared stateless INSTANCE.
 */
package app.follow.tracking;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchFollowApiEvent extends Lambda implements Function1 {
    public static final SearchFollowApiEvent INSTANCE = new SearchFollowApiEvent();

    public SearchFollowApiEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setTargetType(TargetType.user);
        $receiver.setActionType(ActionType2.follow_api);
        // The search_result feed source type sets this apart from the unfollow and impression
        // events, which both use user_in_user_page_rec.
        $receiver.setFeedSourceType(FeedSourceType.search_result);
    }
}
