/*
 * Marks a ClickEventBuilder as coming from the follow feed by setting its feed source to
 * follow_feed, and does nothing else. It holds no state, so it is used through the single
 * INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoAction extends Lambda implements Function1 {
    public static final MineZoAction INSTANCE = new MineZoAction();

    public MineZoAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ClickEventBuilder, so any other argument type throws ClassCastException.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.follow_feed);
    }
}
