/*
 * Maps each throttled seller-row click to a SellerClickData holding the bound seller and the row's
 * position at click time.
 */
package app.minezo.goods;

import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods.Seller;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SellerClickMapper implements Function<Unit, SellerAdapter.SellerClickData> {

    public final KotlinViewHolder $holder;
    public final Seller $item;

    public SellerClickMapper(Seller item, KotlinViewHolder holder) {
        this.$item = item;
        this.$holder = holder;
    }

    @Override
    public final SellerAdapter.SellerClickData apply(Unit unit) {
        // The Unit only signals a click. The position is taken from the holder now, so it reflects
        // moves made after binding.
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return new SellerAdapter.SellerClickData(this.$item, this.$holder.getAdapterPosition());
    }
}
