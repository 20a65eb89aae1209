/*
 * Click-event section for a tracking event that sets the page instance to profile_page;
 * FilterTracker.trackFilterBrowse passes the shared INSTANCE to TrackBuilder.withClickEvent.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.PageInstance;

public final class BrowseProfilePageConfig extends Lambda implements Function1 {
    /**
     * The lambda captures nothing, so one instance can serve every call.
     */
    public static final BrowseProfilePageConfig INSTANCE = new BrowseProfilePageConfig();

    public BrowseProfilePageConfig() {
        super(1);
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        // A null receiver throws here, before the page instance is written.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(PageInstance.profile_page);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
