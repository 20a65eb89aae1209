/*
 * Sets a ClickEventBuilder's page to the location-information page when called as a Kotlin
 * one-argument function; INSTANCE is reusable because the class has no fields.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class LocationInfoPageEvent extends Lambda implements Function1 {
    public static final LocationInfoPageEvent INSTANCE = new LocationInfoPageEvent();

    public LocationInfoPageEvent() {
        super(1);
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setPage(FeedSource2.hey_location_information_page);
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge from the generic invoke to the typed overload.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
