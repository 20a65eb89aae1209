/*
 * Stateless one-argument function that marks an ActionBuilder as a follow action on a user target
 * with the rec_user feed source. The single INSTANCE is reused, since the object holds no state.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class FollowUserEventBuilder extends Lambda implements Function1 {
    public static final FollowUserEventBuilder INSTANCE = new FollowUserEventBuilder();

    public FollowUserEventBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // The null check runs first, so a null builder throws before any of the three values is
        // set.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.a(TargetType.user);
        actionBuilder.a(ActionType.follow);
        actionBuilder.b(FeedSourceType.rec_user);
    }
}
