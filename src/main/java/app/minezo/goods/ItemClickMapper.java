/*
 * Maps a throttled click on a whole goods row to a PurchaseGoodsClickData holding the bound item
 * and the row's position, which feeds the adapter's item-click subject.
 */
package app.minezo.goods;

import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickMapper implements Function<Unit, PurchaseGoodsAdapter.PurchaseGoodsClickData> {
    public final KotlinViewHolder $holder;
    public final PurchaseGoodsResp.GoodsItem $item;

    public ItemClickMapper(PurchaseGoodsResp.GoodsItem goodsItem, KotlinViewHolder KotlinViewHolder) {
        this.$item = goodsItem;
        this.$holder = KotlinViewHolder;
    }

    @Override
    public final PurchaseGoodsAdapter.PurchaseGoodsClickData apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return new PurchaseGoodsAdapter.PurchaseGoodsClickData(this.$item, this.$holder.getAdapterPosition());
    }
}
