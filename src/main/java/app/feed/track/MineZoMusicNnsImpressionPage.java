package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Stateless follow-feed source callback that behaves the same as the other follow-feed singletons.
 */
public final class MineZoMusicNnsImpressionPage extends Lambda implements Function1 {
    public static final MineZoMusicNnsImpressionPage INSTANCE;

    static {
        MineZoMusicNnsImpressionPage instance = new MineZoMusicNnsImpressionPage();
        INSTANCE = instance;
    }

    public MineZoMusicNnsImpressionPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Sets the follow-feed source and nothing else.
     */
    public final void invoke(ClickEventBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setFeedSource(FeedSource2.follow_feed);
    }
}
