/*
 * Stateless function that sets only the feed source of a ClickEventBuilder to follow_feed and
 * leaves every other field as the caller set it. The shared INSTANCE can be reused because it
 * holds no state.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoTarget extends Lambda implements Function1 {
    public static final MineZoTarget INSTANCE;

    static {
        MineZoTarget instance = new MineZoTarget();
        INSTANCE = instance;
    }

    public MineZoTarget() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        // Throws on a null builder before the feed source is written.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setFeedSource(FeedSource2.follow_feed);
    }
}
