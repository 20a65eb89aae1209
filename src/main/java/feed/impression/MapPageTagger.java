/*
 * Stateless function object that sets a ClickEventBuilder's page instance to the map page.
 * trackPageExposure attaches its INSTANCE together with the place-click action.
 */
package feed.impression;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MapPageTagger extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    /**
     * The object keeps no state, so every page exposure event can reuse this one instance.
     */
    public static final MapPageTagger INSTANCE = new MapPageTagger();

    public MapPageTagger() {
        super(1);
    }

    @Override
    public final Unit invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(FeedSource2.map_page);
        return Unit.INSTANCE;
    }
}
