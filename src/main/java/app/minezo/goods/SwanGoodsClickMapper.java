/*
 * Maps a throttled click on a swan goods row to a SwanGoodsClickData with the bound item and the
 * row's position. SwanGoodsAdapter pushes the result into its click subject.
 */
package app.minezo.goods;

import com.lorvodex.matrix.minezo.entities.SwanGoods.SwanGoodsItems;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SwanGoodsClickMapper implements Function<Unit, SwanGoodsAdapter.SwanGoodsClickData> {
    public final KotlinViewHolder $holder;
    public final SwanGoodsItems $item;

    public SwanGoodsClickMapper(SwanGoodsItems swanGoodsItems, KotlinViewHolder KotlinViewHolder) {
        this.$item = swanGoodsItems;
        this.$holder = KotlinViewHolder;
    }

    @Override
    public final SwanGoodsAdapter.SwanGoodsClickData apply(Unit unit) {
        // The position is read from the holder when the click fires, not captured at bind time.
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return new SwanGoodsAdapter.SwanGoodsClickData(this.$item, this.$holder.getAdapterPosition());
    }
}
