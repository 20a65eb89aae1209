/*
 * Tags a tracker ClickEventBuilder with the explore feed source and with the event id of a
 * captured banner item, for clicks on explore banners.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;
import lib.app.content.entities.explore.ExploreBannerData.ExploreBannerItem;

public final class EventIdExploreTrack extends Lambda implements Function1 {
    public final ExploreBannerItem banner;

    public EventIdExploreTrack(ExploreBannerItem exploreBannerItem) {
        super(1);
        this.banner = exploreBannerItem;
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ClickEventBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setSource(FeedSource2.explore_feed);
        // The event id is read from the banner when invoke runs, not when this object is built.
        // The source is always explore_feed.
        clickEventBuilder.setEventId(this.banner.getEventId());
    }
}
