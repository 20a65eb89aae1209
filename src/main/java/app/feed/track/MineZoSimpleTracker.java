/*
 * Shared stateless callback that sets the follow feed as a ClickEventBuilder's feed source.
 * NoteCardTrackingBuilder passes it as its click section.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoSimpleTracker extends Lambda implements Function1 {
    public static final MineZoSimpleTracker INSTANCE = new MineZoSimpleTracker();

    public MineZoSimpleTracker() {
        super(1);
    }

    /**
     * Takes no captured data, so each call performs the same single assignment.
     */
    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.follow_feed);
    }

    /**
     * Untyped entry point: casts to ClickEventBuilder, delegates, and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
