package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * Reports a follow or unfollow on a recommended user.
 */
public final class RecUserFollowToggleTrack extends Lambda implements Function1 {
    public final boolean $follow;

    public RecUserFollowToggleTrack(boolean follow) {
        super(1);
        this.$follow = follow;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.user);
        // True maps to unfollow and false to follow, so the flag holds the state before the tap,
        // not the action taken.
        builder.setAction(this.$follow ? ActionType2.unfollow : ActionType2.follow);
        builder.setFeedSourceType(FeedSourceType.rec_user);
    }
}
