/*
 * Stateless function object exposed as INSTANCE that fills in the follow feed as the feed source
 * of a ClickEventBuilder.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoScrollTracker extends Lambda implements Function1 {
    public static final MineZoScrollTracker INSTANCE = new MineZoScrollTracker();

    public MineZoScrollTracker() {
        super(1);
    }

    /**
     * Writes only the feed source field; the builder's other click fields are left as they were.
     */
    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.follow_feed);
    }

    /**
     * Casts the untyped argument, so anything that is not a ClickEventBuilder throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
