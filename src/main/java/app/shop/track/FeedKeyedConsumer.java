/*
 * Rx consumer bound to a fixed key: each goods model it receives goes to the host's bindGoods
 * together with that key.
 */
package app.shop.track;

import minezo.goods.model.GoodsModel;
import io.reactivex.functions.Consumer;

public final class FeedKeyedConsumer implements Consumer<GoodsModel> {
    private final GoodsBuyDialogView host;
    private final String key;

    public FeedKeyedConsumer(GoodsBuyDialogView host, String key) {
        this.host = host;
        this.key = key;
    }

    @Override
    public final void accept(GoodsModel it) {
        this.host.bindGoods(this.key, it);
    }
}
