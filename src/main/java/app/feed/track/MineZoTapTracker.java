/*
 * Single INSTANCE callback that marks a ClickEventBuilder with the follow feed as its feed source
 * and sets nothing else.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoTapTracker extends Lambda implements Function1 {
    public static final MineZoTapTracker INSTANCE = new MineZoTapTracker();

    public MineZoTapTracker() {
        super(1);
    }

    /**
     * A constant assignment with no state, so sharing one instance is harmless.
     */
    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.follow_feed);
    }

    /**
     * Generic bridge that casts to ClickEventBuilder and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
