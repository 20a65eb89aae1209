/*
 * Passes each emitted value, together with the captured goods item and holder, to
 * SwanGoodsAdapter.onSwanItemAccept. Because accept declares no checked exceptions, sneakyThrow
 * rethrows any checked exception from the handler unchanged.
 */
package goods.adapter;

import com.lorvodex.matrix.minezo.entities.SwanGoods.SwanGoodsItems;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

public final class SwanGoodsConsumer implements io.reactivex.functions.Consumer {

    private final SwanGoodsAdapter owner;
    private final SwanGoodsItems goods;
    private final KotlinViewHolder holder;

    public SwanGoodsConsumer(SwanGoodsAdapter owner,
                             SwanGoodsItems goods,
                             KotlinViewHolder holder) {
        this.owner = owner;
        this.goods = goods;
        this.holder = holder;
    }

    @Override
    public final void accept(Object it) {
        try {
            this.owner.onSwanItemAccept(this.goods, this.holder, it);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }

    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast makes the compiler treat the throwable as unchecked, so the original
        // exception escapes and nothing is returned.
        throw (T) throwable;
    }
}
