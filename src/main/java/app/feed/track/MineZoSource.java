package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Shared stateless callback that tags a click event with the follow-feed source.
 */
public final class MineZoSource extends Lambda implements Function1 {
    public static final MineZoSource INSTANCE;

    static {
        MineZoSource instance = new MineZoSource();
        INSTANCE = instance;
    }

    public MineZoSource() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * It sets only the feed source and does the same work as MineZoTarget and the other
     * follow-feed singletons.
     */
    public final void invoke(ClickEventBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setFeedSource(FeedSource2.follow_feed);
    }
}
