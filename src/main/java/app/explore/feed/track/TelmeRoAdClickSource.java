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

public final class TelmeRoAdClickSource extends Lambda implements Function1 {
    public static final TelmeRoAdClickSource INSTANCE = new TelmeRoAdClickSource();

    public TelmeRoAdClickSource() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ClickEventBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // Only the source is set; EventIdExploreTrack sets the same source and also adds a banner
        // event id.
        clickEventBuilder.setSource(FeedSource2.explore_feed);
    }
}
