package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

/**
 * Stateless, so the single INSTANCE can be shared; it only tags the event with the explore feed
 * source.
 */
public final class TelmeRoTracker extends Lambda implements Function1 {
    public static final TelmeRoTracker INSTANCE = new TelmeRoTracker();

    public TelmeRoTracker() {
        super(1);
    }

    public final void invoke(ClickEvent.Builder invoke) {
        invoke.setFeedSource(FeedSource2.explore_feed);
    }

    /**
     * The cast requires a ClickEvent.Builder; the return value is always Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEvent.Builder) obj);
        return Unit.INSTANCE;
    }
}
