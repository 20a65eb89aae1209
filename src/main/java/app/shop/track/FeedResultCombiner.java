/*
 * Rx combiner that takes a goods detail response and a stock response arriving together and
 * returns whatever the host's buildGoodsModel produces from the pair.
 */
package app.shop.track;

import minezo.goods.model.GoodsDetailResponse;
import minezo.goods.model.GoodsStockResponse;
import io.reactivex.functions.BiFunction;

public final class FeedResultCombiner implements BiFunction<GoodsDetailResponse, GoodsStockResponse, Object> {
    private final GoodsBuyDialogView host;

    public FeedResultCombiner(GoodsBuyDialogView host) {
        this.host = host;
    }

    @Override
    public final Object apply(GoodsDetailResponse detail, GoodsStockResponse stock) {
        return this.host.buildGoodsModel(detail, stock);
    }
}
