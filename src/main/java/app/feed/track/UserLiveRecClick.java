/*
 * Fills an ActionBuilder for a click on a user target with feed source user_in_live_rec, and sets
 * no follow constant. The stateless singleton INSTANCE is used for every call; the generic invoke
 * casts its argument and returns Unit.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UserLiveRecClick extends Lambda implements Function1 {
    public static final UserLiveRecClick INSTANCE = new UserLiveRecClick();

    public UserLiveRecClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Throws if the builder is null, so no field of the event is set.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.user_in_live_rec);
    }
}
