package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Shared stateless instance that marks a click event as coming from the follow feed; reuse
 * INSTANCE.
 */
public final class MineZoActivityTabClickPage extends Lambda implements Function1 {
    public static final MineZoActivityTabClickPage INSTANCE = new MineZoActivityTabClickPage();

    public MineZoActivityTabClickPage() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a ClickEventBuilder.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setSource(FeedSource2.follow_feed);
    }
}
