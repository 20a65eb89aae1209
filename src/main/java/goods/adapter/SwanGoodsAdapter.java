/*
 * Binds swan goods items into horizontally scrolled cards. It sizes each card from the screen
 * width and shows the item's top image, name, subtitle, formatted price, price remark and button
 * label. The whole card responds to throttled taps. A tap goes through SwanGoodsConsumer to
 * onSwanItemAccept, which reports the item's v_item_id and current position to the optional
 * listener with type 0 and then opens the item's button link through Routers.
 */
package goods.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.SwanGoods;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import app.core.widgets.adapter.BaseItemBinder;
import app.notes.widgets.TouchAreaExpander;
import app.capa.layout.PriceBinder;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;
import io.reactivex.functions.Consumer;

public final class SwanGoodsAdapter extends BaseItemBinder<SwanGoods.SwanGoodsItems, KotlinViewHolder> {
    /**
     * Optional; onSwanItemAccept skips the report when it is null.
     */
    public GoodsActionListener listener;

    public SwanGoodsAdapter(GoodsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final KotlinViewHolder holder, final SwanGoods.SwanGoodsItems item) {
        int margin = ScreenUtils2.dp2px(15f);
        int windowWidth = ScreenUtils2.getScreenWidth() - 2 * margin;
        int dotWidth = ScreenUtils2.dp2px(45f);
        // Full window width applies only when this is the sole card. Otherwise the card is 45dp
        // narrower, for example 855px instead of 990px when 15dp is 45px on a 1080px screen.
        if (holder.getAdapterPosition() == 0 && getAdapter().getItemCount() == 1) {
            ItemViewUtils.setItemWidth(holder.itemView, windowWidth);
        } else {
            ItemViewUtils.setItemWidth(holder.itemView, windowWidth - dotWidth);
        }

        XYImageView goodsThumbnail = holder.itemView.findViewById(R.id.iv_swan_goods_thumbnail);
        goodsThumbnail.setImageURI(Uri.parse(item.getTop_image_url()));

        TextView title = holder.itemView.findViewById(R.id.tv_swan_goods_title);
        title.setText(item.getName());

        TextView subtitle = holder.itemView.findViewById(R.id.tv_swan_subtitle);
        subtitle.setText(item.getSub_title());

        TextView goodsCurrentPrice = holder.itemView.findViewById(R.id.tv_swan_goods_current_price);
        // The raw price text is set first, and then PriceBinder.bindYuanPrice rewrites the same
        // view from the price string.
        goodsCurrentPrice.setText(item.getPrice());
        PriceBinder.bindYuanPrice(goodsCurrentPrice, item.getPrice(), true);

        TextView goodsPriceSubtitle = holder.itemView.findViewById(R.id.tv_swan_goods_price_subtitle);
        goodsPriceSubtitle.setText(item.getPrice_remark());

        int padding = ScreenUtils2.dp2px(5f);
        TextView buy = holder.itemView.findViewById(R.id.tv_swan_buy);
        // Only the card itself gets a tap handler here; the button view is given only its enlarged
        // touch area and its text from button_remark.
        TouchAreaExpander.expandTouchArea(buy, padding, padding, padding, padding, padding);
        buy.setText(item.getButton_remark());
        ViewUtils.throttleClicks(holder.itemView, new SwanGoodsConsumer(this, item, holder));
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.matrix_purchase_swan_goods_item, parent, false);
        return new KotlinViewHolder(view);
    }

    /**
     * The position is read at tap time, and the report is made before navigation starts. This
     * adapter always passes 0 as the type.
     */
    public void onSwanItemAccept(SwanGoods.SwanGoodsItems item, KotlinViewHolder holder, Object i) throws Exception {
        if (listener != null) {
            listener.onSwanItemClicked(item.getV_item_id(), holder.getAdapterPosition(), 0);
        }
        Routers.build(item.getButton_link()).open(holder.getContext());
    }

    /**
     * Captures the item and holder of one binding so that a tap acts on the data bound then.
     */
    private class SwanGoodsConsumer implements Consumer {
        private SwanGoods.SwanGoodsItems item;
        private KotlinViewHolder holder;

        SwanGoodsConsumer(SwanGoodsAdapter adapter, SwanGoods.SwanGoodsItems item, KotlinViewHolder holder) {
            this.item = item;
            this.holder = holder;
        }

        @Override
        public void accept(Object i) throws Exception {
            onSwanItemAccept(item, holder, i);
        }
    }
}
