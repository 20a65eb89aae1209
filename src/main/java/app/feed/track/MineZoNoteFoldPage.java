package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Stateless follow-feed source callback, identical in effect to MineZoSource.
 */
public final class MineZoNoteFoldPage extends Lambda implements Function1 {
    public static final MineZoNoteFoldPage INSTANCE;

    static {
        MineZoNoteFoldPage instance = new MineZoNoteFoldPage();
        INSTANCE = instance;
    }

    public MineZoNoteFoldPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Only the feed source is written, and the rest of the builder is left untouched.
     */
    public final void invoke(ClickEventBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setFeedSource(FeedSource2.follow_feed);
    }
}
