/*
 * Click-event block that sets the feed source to resurrect_landing_page. trackPageView passes the
 * shared INSTANCE to withClickEvent.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ResurrectLandingPageView extends Lambda implements Function1 {
    public static final ResurrectLandingPageView INSTANCE = new ResurrectLandingPageView();

    public ResurrectLandingPageView() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // Identical to the click, event and exposure blocks. Changing it here moves only page view
        // events to another source.
        clickEventBuilder.setFeedSource(FeedSource2.resurrect_landing_page);
    }
}
