/*
 * Stateless shared function object whose only effect is to set a ClickEventBuilder's feed source
 * to the follow feed.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoTracker extends Lambda implements Function1 {
    public static final MineZoTracker INSTANCE = new MineZoTracker();

    public MineZoTracker() {
        super(1);
    }

    /**
     * Sets one field from a constant and reads nothing from the builder.
     */
    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.follow_feed);
    }

    /**
     * Casting bridge for Function1 callers; a wrong argument type throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
