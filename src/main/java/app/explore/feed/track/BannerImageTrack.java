/*
 * Fills a tracker ContextBuilder for a banner: the name is the fixed label "banner" and the id is
 * the image URL of the banner's event image.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lib.app.content.entities.explore.ExploreBannerData.ExploreBannerItem;
import tracker.model.ContextBuilder;

public final class BannerImageTrack extends Lambda implements Function1 {
    public final ExploreBannerItem banner;

    public BannerImageTrack(ExploreBannerItem exploreBannerItem) {
        super(1);
        this.banner = exploreBannerItem;
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ContextBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setName("banner");
        ExploreBannerItem.EventImageBean eventImage = this.banner.getEventImage();
        // The event image must be non-null. If it is missing, this check throws before any id is
        // set, but the name has already been written.
        Intrinsics.checkExpressionValueIsNotNull(eventImage, "data.eventImage");
        contextBuilder.setId(eventImage.getImgUrl());
    }
}
