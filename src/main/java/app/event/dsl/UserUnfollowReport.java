/*
 * Tags an ActionBuilder with user target type, the unfollow_confirm action and popup source type;
 * the class carries no state, so INSTANCE is shared.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UserUnfollowReport extends Lambda implements Function1 {
    public static final UserUnfollowReport INSTANCE = new UserUnfollowReport();

    public UserUnfollowReport() {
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
        // Same action and source as the live-anchor unfollow report; only the target type differs,
        // user instead of live_anchor.
        actionBuilder.setActionType(ActionType2.unfollow_confirm);
        actionBuilder.setSourceType(FeedSourceType.popup);
    }
}
