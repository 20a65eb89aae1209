/*
 * Target-section filler that sets a ClickEvent.Builder's feed source to
 * hey_location_information_page. reportExitMedia pairs its INSTANCE with SearchWordAction.
 */
package app.analytics.events;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationInfoPage extends Lambda implements Function1 {
    public final static LocationInfoPage INSTANCE = new LocationInfoPage();

    public LocationInfoPage() {
        super(1);
    }

    @Override public Object invoke(Object p1) {
        invoke((ClickEvent.Builder)p1);
        return Unit.INSTANCE;
    }
    /**
     * Stateless, so the single INSTANCE can be shared by every report. The null check throws
     * before the feed source is touched.
     */
    public final void invoke( ClickEvent.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.hey_location_information_page);
    }
}
