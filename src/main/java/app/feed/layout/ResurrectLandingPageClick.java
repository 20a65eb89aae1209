/*
 * Click-event block that sets the feed source to resurrect_landing_page. trackPageEnd passes the
 * shared INSTANCE to withClickEvent.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ResurrectLandingPageClick extends Lambda implements Function1 {
    public static final ResurrectLandingPageClick INSTANCE = new ResurrectLandingPageClick();

    public ResurrectLandingPageClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // The body matches the other three resurrect landing page blocks, so every tracking method
        // in TrackingGuide reports this same feed source.
        clickEventBuilder.setFeedSource(FeedSource2.resurrect_landing_page);
    }
}
