/*
 * Rx consumer that passes each received cart-count response to the host dialog view's
 * onCartCountLoaded; it handles results, not errors.
 */
package app.shop.track;

import minezo.goods.model.CartCountResponse;
import io.reactivex.functions.Consumer;

public final class FeedErrorConsumer implements Consumer<CartCountResponse> {
    private final GoodsBuyDialogView host;

    public FeedErrorConsumer(GoodsBuyDialogView host) {
        this.host = host;
    }

    @Override
    public final void accept(CartCountResponse it) {
        this.host.onCartCountLoaded(it);
    }
}
