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

public final class TelmeRoNoteImpressionSource extends Lambda implements Function1 {
    public static final TelmeRoNoteImpressionSource INSTANCE = new TelmeRoNoteImpressionSource();

    public TelmeRoNoteImpressionSource() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ClickEventBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // Writes only the source, so any event id or other field on the builder is left as it was.
        clickEventBuilder.setSource(FeedSource2.explore_feed);
    }
}
