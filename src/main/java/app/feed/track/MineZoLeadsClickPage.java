package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Stateless callback that marks a click event as coming from the follow feed; the shared INSTANCE
 * is reused by every caller.
 */
public final class MineZoLeadsClickPage extends Lambda implements Function1 {
    public static final MineZoLeadsClickPage INSTANCE = new MineZoLeadsClickPage();

    public MineZoLeadsClickPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        // A null builder fails here rather than inside the setter.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setFeedSource(FeedSource2.follow_feed);
    }
}
