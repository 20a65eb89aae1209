package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Stateless click-event block that marks the follow feed as source, reused through INSTANCE.
 */
public final class MineZoNoteFavPage extends Lambda implements Function1 {
    public static final MineZoNoteFavPage INSTANCE = new MineZoNoteFavPage();

    public MineZoNoteFavPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        // Writes the feed source only; position is left as it was.
        receiver.setFeedSource(FeedSource2.follow_feed);
    }
}
