/*
 * Marks a tracked action as an unfollow_api action on a user, attributed to the rec_user source
 * type; it holds no state and is shared through INSTANCE.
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

public final class TrackUserUnfollow extends Lambda implements Function1 {
    public static final TrackUserUnfollow INSTANCE = new TrackUserUnfollow();

    public TrackUserUnfollow() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ActionBuilder, so any other type throws ClassCastException, and returns Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // All three values are fixed, so each use writes the same user target, unfollow action and
        // source type.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user);
        actionBuilder.setAction(ActionType2.unfollow_api);
        actionBuilder.setSourceType(FeedSourceType.rec_user);
    }
}
