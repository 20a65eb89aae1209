/*
 * Tags a click event builder with a fixed feed source. The stateless INSTANCE is reused for every
 * call.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class LiveSource extends Lambda implements Function1 {
    public static final LiveSource INSTANCE = new LiveSource();

    public LiveSource() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * The value set is explore_feed, which is the same value that TelmeRoSource and
     * TelmeRoSourceSetter set.
     */
    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.explore_feed);
    }
}
