/*
 * Holds a zero-based position and index, a banner item and its banner model. On invoke, it copies
 * them into a tracking Context builder as a one-based position and index, the model's item id, the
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

public final class ProductBannerItemTrack extends Lambda<Unit> implements Function1<Context.Builder, Unit> {
    public final ItemRef val$item;
    public final BannerItemModel val$model;
    public final int val$position;
    public final int val$index;

    /**
     * The constructor takes position, item, index, model, an order that differs from
     * BannerItemTrack's.
     */
    public ProductBannerItemTrack(int i, ItemRef itemRef, int i2, BannerItemModel bannerItemModel) {
        super(1);
        this.val$position = i;
        this.val$item = itemRef;
        this.val$index = i2;
        this.val$model = bannerItemModel;
    }

    @Override
    public final Unit invoke(Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setPosition(this.val$position + 1);
        // Track id and link both take the item's link.
        contextBuilder.setTrackId(this.val$item.getLink());
        // Index 0 is reported as 1.
        contextBuilder.setIndex(this.val$index + 1);
        contextBuilder.setItemId(this.val$model.getId());
        contextBuilder.setType(this.val$model.getBannerLayout().getModelType());
        contextBuilder.setLink(this.val$item.getLink());
        return Unit.INSTANCE;
    }
}
