/*
 * Sets an unfollow_confirm action on a user target from the user_in_user_page_rec source in an
 * ActionBuilder, through one shared instance because no state is captured.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UnfollowConfirmRecEvent extends Lambda implements Function1 {
    public static final UnfollowConfirmRecEvent instance = new UnfollowConfirmRecEvent();

    public UnfollowConfirmRecEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast happens before delegation, so a wrong argument type throws ClassCastException
        // before any builder field is set.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.target(TargetType.user);
        actionBuilder.action(ActionType.unfollow_confirm);
        actionBuilder.source(FeedSourceType.user_in_user_page_rec);
    }
}
