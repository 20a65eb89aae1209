/*
 * Single shared instance whose only effect is to set a ClickEventBuilder's feed source to the
 * follow feed.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoLoadTracker extends Lambda implements Function1 {
    public static final MineZoLoadTracker INSTANCE = new MineZoLoadTracker();

    public MineZoLoadTracker() {
        super(1);
    }

    /**
     * Sets a constant value, so repeated calls on the same builder give the same result.
     */
    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.follow_feed);
    }

    /**
     * Generic Function1 path: casts the argument to ClickEventBuilder and returns Unit after
     * delegating.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
