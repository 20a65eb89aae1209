/*
 * Fills an ActionBuilder for a follow_api action on a user target from the user_in_user_page_rec
 * source, and is passed as the shared instance wherever a one-argument builder callback is
 * expected.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class FollowApiRecEvent extends Lambda implements Function1 {
    public static final FollowApiRecEvent instance = new FollowApiRecEvent();

    public FollowApiRecEvent() {
        // The 1 passed to the Kotlin Lambda base is the function's arity, matching the single
        // builder argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.target(TargetType.user);
        actionBuilder.action(ActionType.follow_api);
        actionBuilder.source(FeedSourceType.user_in_user_page_rec);
    }
}
