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
 * Stateless Action builder for following a user, tagged with the user_in_user_page_rec source
 * rather than search_result.
 */
public final class RecFollowEvent extends Lambda implements Function1 {
    public static final RecFollowEvent INSTANCE = new RecFollowEvent();

    public RecFollowEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder $receiver) {
        // A null builder throws here, so the builder is never left partly filled.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setTargetType(TargetType.user);
        $receiver.setActionType(ActionType2.follow);
        $receiver.setFeedSourceType(FeedSourceType.user_in_user_page_rec);
    }
}
