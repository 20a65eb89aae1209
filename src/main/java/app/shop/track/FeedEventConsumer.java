/*
 * Rx consumer that hands each buy-now event it receives to the host dialog view's onBuyNowResult.
 */
package app.shop.track;

import minezo.goods.model.BuyNowEvent;
import io.reactivex.functions.Consumer;

public final class FeedEventConsumer implements Consumer<BuyNowEvent> {
    private final GoodsBuyDialogView host;

    public FeedEventConsumer(GoodsBuyDialogView host) {
        this.host = host;
    }

    @Override
    public final void accept(BuyNowEvent it) {
        this.host.onBuyNowResult(it);
    }
}
