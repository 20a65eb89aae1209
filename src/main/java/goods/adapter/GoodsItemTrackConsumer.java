/*
 * Routes every emitted value to PurchaseGoodsAdapter.onBuyLinkAccept, using the holder and goods
 * item captured for one row. Checked exceptions raised there are rethrown unchanged through
 * sneakyThrow instead of being wrapped in a runtime exception.
 */
package goods.adapter;

import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp.GoodsItem;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

public final class GoodsItemTrackConsumer implements io.reactivex.functions.Consumer {

    private final PurchaseGoodsAdapter owner;
    private final KotlinViewHolder holder;
    private final GoodsItem goods;

    public GoodsItemTrackConsumer(PurchaseGoodsAdapter owner,
                           KotlinViewHolder holder,
                           GoodsItem goods) {
        this.owner = owner;
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public final void accept(Object it) {
        try {
            this.owner.onBuyLinkAccept(this.holder, this.goods, it);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }

    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The generic cast bypasses checked-exception rules, so the caller sees the original
        // exception object.
        throw (T) throwable;
    }
}
