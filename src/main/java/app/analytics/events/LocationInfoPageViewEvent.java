/*
 * One-argument Kotlin lambda object that records the location-information page on a
 * ClickEventBuilder; it carries no state, so the single INSTANCE is enough.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class LocationInfoPageViewEvent extends Lambda implements Function1 {
    public static final LocationInfoPageViewEvent INSTANCE = new LocationInfoPageViewEvent();

    public LocationInfoPageViewEvent() {
        super(1);
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setPage(FeedSource2.hey_location_information_page);
    }

    @Override
    public Object invoke(Object obj) {
        // ClassCastException results if the argument is not a ClickEventBuilder.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
