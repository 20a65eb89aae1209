/*
 * Bridges an RxJava Consumer to BridgeSellerAdapter.onSellerAccept, supplying the seller and
 * holder captured from one bind with each emitted value. Checked exceptions from that method are
 * rethrown as they are through sneakyThrow, without any wrapping.
 */
package goods.adapter;

import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods.Seller;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

public final class SellerClickConsumer implements io.reactivex.functions.Consumer {

    private final BridgeSellerAdapter owner;
    private final Seller seller;
    private final KotlinViewHolder holder;

    public SellerClickConsumer(BridgeSellerAdapter owner,
                               Seller seller,
                               KotlinViewHolder holder) {
        this.owner = owner;
        this.seller = seller;
        this.holder = holder;
    }

    @Override
    public final void accept(Object it) {
        try {
            this.owner.onSellerAccept(this.seller, this.holder, it);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }

    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The throw always runs, and the unchecked cast keeps the original exception type visible
        // to callers.
        throw (T) throwable;
    }
}
