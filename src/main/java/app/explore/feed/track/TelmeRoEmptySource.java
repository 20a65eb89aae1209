/*
 * Tags a tracker ClickEventBuilder with the explore feed source, using a stateless shared
 * INSTANCE.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class TelmeRoEmptySource extends Lambda implements Function1 {
    public static final TelmeRoEmptySource INSTANCE = new TelmeRoEmptySource();

    public TelmeRoEmptySource() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ClickEventBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // Sets the same explore_feed source as the other TelmeRo source objects; nothing else on
        // the builder changes.
        clickEventBuilder.setSource(FeedSource2.explore_feed);
    }
}
