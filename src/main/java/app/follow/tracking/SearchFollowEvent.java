package app.follow.tracking;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless Action builder for following a user from a search result; all three fields are set on
 * every call, overwriting earlier values.
 */
public final class SearchFollowEvent extends Lambda implements Function1 {
    public static final SearchFollowEvent INSTANCE = new SearchFollowEvent();

    public SearchFollowEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder $receiver) {
        // A null builder throws here before any field is written.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setTargetType(TargetType.user);
        $receiver.setActionType(ActionType2.follow);
        $receiver.setFeedSourceType(FeedSourceType.search_result);
    }
}
