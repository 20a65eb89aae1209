/*
 * Click-event block that sets the feed source to resurrect_landing_page. trackGuideBack passes its
 * shared INSTANCE to withClickEvent.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ResurrectLandingPageEvent extends Lambda implements Function1 {
    public static final ResurrectLandingPageEvent INSTANCE = new ResurrectLandingPageEvent();

    public ResurrectLandingPageEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // Same assignment as the page view, exposure and click blocks. Changing it here affects
        // back-to-previous events alone.
        clickEventBuilder.setFeedSource(FeedSource2.resurrect_landing_page);
    }
}
