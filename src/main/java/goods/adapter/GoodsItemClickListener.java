/*
 * Forwards a view click to PurchaseGoodsAdapter.onItemClick, together with the goods item and
 * holder captured when this listener was built, so each instance serves one bound row.
 */
package goods.adapter;

import android.view.View;

import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp.GoodsItem;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

public final class GoodsItemClickListener implements View.OnClickListener {

    private final PurchaseGoodsAdapter owner;
    private final GoodsItem goods;
    private final KotlinViewHolder holder;

    public GoodsItemClickListener(PurchaseGoodsAdapter owner,
                                  GoodsItem goods,
                                  KotlinViewHolder holder) {
        this.owner = owner;
        this.goods = goods;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        this.owner.onItemClick(this.goods, this.holder, it);
    }
}
