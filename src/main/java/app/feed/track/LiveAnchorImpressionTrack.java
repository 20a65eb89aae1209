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
 * Fills an ActionBuilder for an impression of a live anchor in a friend post.
 */
public final class LiveAnchorImpressionTrack extends Lambda implements Function1 {
    public static final LiveAnchorImpressionTrack INSTANCE = new LiveAnchorImpressionTrack();

    public LiveAnchorImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        // A null builder throws at once, so no field is set on a missing receiver.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.live_anchor);
        builder.setAction(ActionType2.impression);
        builder.setFeedSourceType(FeedSourceType.friend_post);
    }
}
