package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * It sets the same feed source as TelmeRoTrack, so the two can be swapped without changing the
 * data.
 */
public final class TelmeRoRefreshTrack extends Lambda implements Function1 {
    public static final TelmeRoRefreshTrack INSTANCE = new TelmeRoRefreshTrack();

    public TelmeRoRefreshTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.explore_feed);
    }
}
