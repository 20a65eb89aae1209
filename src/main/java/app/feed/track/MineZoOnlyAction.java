/*
 * Sets a ClickEventBuilder's feed source to follow_feed and nothing more, doing exactly what
 * MineZoAction does; MineZoWithString also sets an id. It holds no state, so the INSTANCE
 * singleton is shared.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoOnlyAction extends Lambda implements Function1 {
    public static final MineZoOnlyAction INSTANCE = new MineZoOnlyAction();

    public MineZoOnlyAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        // A null builder throws here, before the feed source is set.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.follow_feed);
    }
}
