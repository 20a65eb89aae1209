/*
 * Sets the feed source of a ClickEventBuilder to follow_feed; TrackMineZoCallback and
 * TrackMineZoDefault write the same single field with the same value, so all three leave a builder
 * in the same state.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class TrackMineZo extends Lambda
        implements Function1 {
    public static final TrackMineZo INSTANCE =
            new TrackMineZo();

    public TrackMineZo() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        // Throws before setting anything when the builder is null.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.follow_feed);
    }
}
