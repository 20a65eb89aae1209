/*
 * Stateless callback, shared through INSTANCE, that sets the follow feed as the feed source of a
 * ClickEventBuilder and touches no other field.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoExposureTracker extends Lambda implements Function1 {
    public static final MineZoExposureTracker INSTANCE = new MineZoExposureTracker();

    public MineZoExposureTracker() {
        super(1);
    }

    /**
     * Holds no state, so the one instance can be handed to any number of builders.
     */
    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.follow_feed);
    }

    /**
     * Casts to ClickEventBuilder, which throws on other types, delegates and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
