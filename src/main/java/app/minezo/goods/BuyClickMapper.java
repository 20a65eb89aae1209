/*
 * Turns each throttled buy-button click on a goods row into a PurchaseGoodsClickData that
 * PurchaseGoodsAdapter pushes into its convert-click subject.
 */
package app.minezo.goods;

import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

//购买按钮点击映射
/**
 * 购买按钮点击映射
 */
public final class BuyClickMapper implements Function<Unit, PurchaseGoodsAdapter.PurchaseGoodsClickData> {
    public final KotlinViewHolder $holder;
    public final PurchaseGoodsResp.GoodsItem $item;

    /**
     * Holds the bound item and its holder so that a click can be tagged with them later.
     */
    public BuyClickMapper(PurchaseGoodsResp.GoodsItem goodsItem, KotlinViewHolder KotlinViewHolder) {
        this.$item = goodsItem;
        this.$holder = KotlinViewHolder;
    }

    @Override
    public final PurchaseGoodsAdapter.PurchaseGoodsClickData apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return new PurchaseGoodsAdapter.PurchaseGoodsClickData(this.$item, this.$holder.getAdapterPosition());
    }
}
