/*
 * Holds a banner item, its banner model and two zero-based counters. When invoked, it copies them
 * into a tracking Context builder as a one-based position and index, the model's item id, the
 * layout model type and the item link.
 */
package app.mall.home.track;

import app.mall.home.widget.view.pager.item.BannerItemModel;
import app.mall.home.widget.view.pager.item.ItemRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

public final class BannerItemTrack extends Lambda<Unit> implements Function1<Context.Builder, Unit> {
    public final ItemRef val$item;
    public final BannerItemModel val$model;
    public final int val$index;
    public final int val$position;

    public BannerItemTrack(ItemRef itemRef, int i, int i2, BannerItemModel bannerItemModel) {
        super(1);
        this.val$item = itemRef;
        this.val$index = i;
        this.val$position = i2;
        this.val$model = bannerItemModel;
    }

    @Override
    public final Unit invoke(Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Counters are kept zero-based and reported one-based, so position 0 is sent as 1 and
        // index 2 as 3.
        contextBuilder.setPosition(this.val$position + 1);
        // The item's link fills both the track id and the link field.
        contextBuilder.setTrackId(this.val$item.getLink());
        contextBuilder.setIndex(this.val$index + 1);
        contextBuilder.setItemId(this.val$model.getId());
        contextBuilder.setType(this.val$model.getBannerLayout().getModelType());
        contextBuilder.setLink(this.val$item.getLink());
        return Unit.INSTANCE;
    }
}
