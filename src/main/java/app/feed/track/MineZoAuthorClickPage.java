package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Shared stateless instance that marks a click event as coming from the follow feed; reuse
 * INSTANCE rather than creating new ones.
 */
public final class MineZoAuthorClickPage extends Lambda implements Function1 {
    public static final MineZoAuthorClickPage INSTANCE = new MineZoAuthorClickPage();

    public MineZoAuthorClickPage() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry casts, so passing anything but a ClickEventBuilder throws
        // ClassCastException.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setSource(FeedSource2.follow_feed);
    }
}
