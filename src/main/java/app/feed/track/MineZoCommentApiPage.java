package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Shared stateless click-event block that sets the follow feed as source.
 */
public final class MineZoCommentApiPage extends Lambda implements Function1 {
    public static final MineZoCommentApiPage INSTANCE = new MineZoCommentApiPage();

    public MineZoCommentApiPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        // Only the feed source is written; position and other fields are left unchanged.
        receiver.setFeedSource(FeedSource2.follow_feed);
    }
}
