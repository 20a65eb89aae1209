package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Stateless click-event block that tags the follow feed as source through a shared INSTANCE.
 */
public final class MineZoImageDoubleClickLikePage extends Lambda implements Function1 {
    public static final MineZoImageDoubleClickLikePage INSTANCE = new MineZoImageDoubleClickLikePage();

    public MineZoImageDoubleClickLikePage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        // Only the feed source field is set; other builder fields are left as they were.
        receiver.setFeedSource(FeedSource2.follow_feed);
    }
}
