/*
 * Describes an unfollow action on a user target with feed source type user_in_user_page_rec on a
 * tracking Action.Builder, applied through a shared stateless INSTANCE.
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

public final class UnfollowEvent extends Lambda implements Function1 {
    /**
     * One instance is enough because invoke reads no fields and keeps no state between calls.
     */
    public static final UnfollowEvent INSTANCE = new UnfollowEvent();

    public UnfollowEvent() {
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
        $receiver.setActionType(ActionType2.unfollow);
        $receiver.setFeedSourceType(FeedSourceType.user_in_user_page_rec);
    }
}
