package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Stateless click lambda that sets the follow feed source; the shared INSTANCE is safe to reuse
 * because the object carries no fields.
 */
public final class MineZoHeyCardImpressionPage extends Lambda implements Function1 {
    public static final MineZoHeyCardImpressionPage INSTANCE = new MineZoHeyCardImpressionPage();

    public MineZoHeyCardImpressionPage() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.follow_feed);
    }
}
