package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Shared stateless block that marks a click event's source as the follow feed.
 */
public final class MineZoMusicPlayPage extends Lambda implements Function1 {
    public static final MineZoMusicPlayPage INSTANCE = new MineZoMusicPlayPage();

    public MineZoMusicPlayPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        // Only the feed source field is written on each call.
        receiver.setFeedSource(FeedSource2.follow_feed);
    }
}
