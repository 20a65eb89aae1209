/*
 * Click-event block that sets the feed source to resurrect_landing_page. trackGuideSlide passes
 * the shared INSTANCE to withClickEvent.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ResurrectLandingPageExposure extends Lambda implements Function1 {
    public static final ResurrectLandingPageExposure INSTANCE = new ResurrectLandingPageExposure();

    public ResurrectLandingPageExposure() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // Same value as the other resurrect blocks. Editing it alters only the slide-to-bottom
        // impression events.
        clickEventBuilder.setFeedSource(FeedSource2.resurrect_landing_page);
    }
}
