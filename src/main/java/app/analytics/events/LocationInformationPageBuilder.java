/*
 * Tags a click event as coming from the location information page by setting that page instance on
 * the ClickEventBuilder passed in; the stateless singleton INSTANCE can be shared.
 */
package app.analytics.events;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationInformationPageBuilder extends Lambda implements Function1 {
    public static final LocationInformationPageBuilder INSTANCE = new LocationInformationPageBuilder();

    public LocationInformationPageBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        // Unit is returned because Function1 must yield a value, even though the real work is the
        // setter's side effect.
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkNotNullParameter(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(FeedSource2.hey_location_information_page);
    }
}
