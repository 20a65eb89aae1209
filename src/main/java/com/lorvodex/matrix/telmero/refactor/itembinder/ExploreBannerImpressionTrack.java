/*
 * Fills the context part of a banner tracking event. The page name is always "banner", and the
 * image URL comes from the event image of the held item. ExploreBannerViewBinder.sendBannerTrack
 * creates a new instance for each tap, so $item is the banner that was just tapped.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lib.app.content.entities.explore.ExploreBannerData.ExploreBannerItem;

import tracker.model.ContextBuilder;

public final class ExploreBannerImpressionTrack extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {
    public final ExploreBannerItem $item;

    public ExploreBannerImpressionTrack(ExploreBannerItem exploreBannerItem) {
        super(1);
        this.$item = exploreBannerItem;
    }

    @Override
    public Unit invoke(ContextBuilder contextBuilder) {
        fill(contextBuilder);
        return Unit.INSTANCE;
    }

    public final void fill(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPageName("banner");
        receiver.setImageUrl(this.$item.getEventImage().getImgUrl());
    }
}
