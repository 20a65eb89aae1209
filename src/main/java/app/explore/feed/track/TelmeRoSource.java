/*
 * Tags a click event builder with explore_feed as its feed source, through a stateless shared
 * INSTANCE.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class TelmeRoSource extends Lambda implements Function1 {
    public static final TelmeRoSource INSTANCE = new TelmeRoSource();

    public TelmeRoSource() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * The body matches LiveSource and TelmeRoSourceSetter, so all three leave the builder in the
     * same state.
     */
    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.explore_feed);
    }
}
