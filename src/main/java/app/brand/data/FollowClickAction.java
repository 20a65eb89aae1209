package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;
import tracker.model.FeedSourceType;

/**
 * Click on the follow button of another user's page.
 */
public final class FollowClickAction extends Lambda implements Function1 {
    public static final FollowClickAction INSTANCE = new FollowClickAction();

    public FollowClickAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user);
        actionBuilder.setActionType(ActionType2.follow);
        actionBuilder.setFeedSourceType(FeedSourceType.user_in_user_page);
    }
}
