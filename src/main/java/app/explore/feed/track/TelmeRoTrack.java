/*
 * Tags a click event builder with the explore_feed feed source. INSTANCE has no state and can be
 * reused, and the untyped invoke casts its argument to ClickEventBuilder and returns Unit.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class TelmeRoTrack extends Lambda implements Function1 {
    public static final TelmeRoTrack INSTANCE = new TelmeRoTrack();

    public TelmeRoTrack() {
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
