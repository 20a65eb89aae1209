/*
 * Fills the click part of a banner tracking event from a ClickEventBuilder. It tags the event as
 * coming from the explore feed and copies the event id of the banner item held in $item.
 * ExploreBannerViewBinder.sendBannerTrack creates a new instance for each tap and passes it to
 * TrackBuilder.click.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lib.app.content.entities.explore.ExploreBannerData.ExploreBannerItem;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ExploreBannerClickTrack extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public final ExploreBannerItem $item;

    public ExploreBannerClickTrack(ExploreBannerItem exploreBannerItem) {
        super(1);
        this.$item = exploreBannerItem;
    }

    @Override
    public Unit invoke(ClickEventBuilder clickEventBuilder) {
        fill(clickEventBuilder);
        return Unit.INSTANCE;
    }

    public final void fill(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.explore_feed);
        receiver.setEventId(this.$item.getEventId());
    }
}
