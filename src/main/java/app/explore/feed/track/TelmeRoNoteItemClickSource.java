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

public final class TelmeRoNoteItemClickSource extends Lambda implements Function1 {
    public static final TelmeRoNoteItemClickSource INSTANCE = new TelmeRoNoteItemClickSource();

    public TelmeRoNoteItemClickSource() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Casts the argument to ClickEventBuilder, so only that builder type is accepted; the
        // result is Unit.
        invoke((ClickEventBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setSource(FeedSource2.explore_feed);
    }
}
