/*
 * Sets a ClickEventBuilder's feed source to the IM share page without setting an id.
 * ShareTracker.trackPageView passes the shared, stateless INSTANCE to TrackBuilder.withClickEvent.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class SharePageConfig extends Lambda implements Function1 {
    public static final SharePageConfig INSTANCE = new SharePageConfig();

    public SharePageConfig() {
        // Arity 1: the lambda takes exactly one argument, the click-event builder.
        super(1);
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        // Throws if the builder is null.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.im_share_page);
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point: it casts to ClickEventBuilder, delegates to the typed
        // invoke, and returns Unit.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
