/*
 * Kotlin function object that sets the feed source on a ClickEventBuilder to explore_feed.
 * trackLinkItem passes its shared INSTANCE to withFeedSource. The untyped invoke casts its
 * argument to ClickEventBuilder and returns Unit.
 */
package app.explore.exposure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class FeedSourceLink extends Lambda implements Function1 {
    public static final FeedSourceLink INSTANCE = new FeedSourceLink();

    public FeedSourceLink() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.explore_feed);
    }
}
