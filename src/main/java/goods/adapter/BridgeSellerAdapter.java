/*
 * Binds a seller record into a horizontally scrolled card. It sizes the card from the screen
 * width, loads the seller icon as a 56dp circle, and fills in the title and a formatted sale
 * count. It also registers a throttled tap on the whole card. A tap goes through
 * SellerClickConsumer to onSellerAccept, which first reports the seller id and current position to
 * the optional GoodsActionListener and then opens the seller link through Routers. When the
 * listener is null, only navigation happens.
 */
package goods.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.core.widgets.adapter.BaseItemBinder;
import app.core.theme.color.ColorUtils;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;
import io.reactivex.functions.Consumer;

public final class BridgeSellerAdapter extends BaseItemBinder<NewBridgeGoods.Seller, KotlinViewHolder> {
    /**
     * Optional; onSellerAccept checks for null before reporting, so a missing listener only drops
     * the report.
     */
    public GoodsActionListener listener;

    public BridgeSellerAdapter(GoodsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final KotlinViewHolder holder, final NewBridgeGoods.Seller item) {
        // The card width is the screen width minus a 15dp margin on each side. For example, on a
        // 1080px screen where 15dp is 45px and 45dp is 135px, windowWidth is 990px and a narrowed
        // card is 855px.
        int margin = ScreenUtils2.dp2px(15f);
        int windowWidth = ScreenUtils2.getScreenWidth() - 2 * margin;
        int dotWidth = ScreenUtils2.dp2px(45f);
        // Only a lone card (position 0 of a one-item list) takes the full window width. With two
        // or more items, every card is 45dp narrower so part of the neighbouring card stays in
        // view.
        if (holder.getAdapterPosition() == 0 && getAdapter().getItemCount() == 1) {
            ItemViewUtils.setItemWidth(holder.itemView, windowWidth);
        } else {
            ItemViewUtils.setItemWidth(holder.itemView, windowWidth - dotWidth);
        }
        LinearLayout sellerCardLayout = holder.itemView.findViewById(R.id.sellerCardLayout);
        sellerCardLayout.setBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel6));

        AvatarView sellerAvatarView = holder.itemView.findViewById(R.id.mSellerAvatarView);
        // The icon is requested at 56dp square and clipped to a circle, with the default user
        // drawable as its fallback image.
        ImageRequest req = new ImageRequest(
                item.getIcon(),
                ScreenUtils2.dp2px(56f),
                ScreenUtils2.dp2px(56f),
                ImageShape.CIRCLE,
                0,
                com.lorvodex.widgets.R.drawable.widgets_user_default_ic,
                new Rect(0, 0, 0, 0),
                -1,
                0f);
        sellerAvatarView.setAvatar(req);

        TextView sellerTitle = holder.itemView.findViewById(R.id.mSellerTitleTV);
        sellerTitle.setText(item.getTitle());

        TextView saleCount = holder.itemView.findViewById(R.id.mSaleCountTV);
        // The numeric sale count is turned into a string before it is formatted into the resource
        // text.
        saleCount.setText(holder.getResources().getString(R.string.matrix_bridge_sale_goods_count, String.valueOf(item.getSaleCount())));
        // The consumer captures this item and holder, so a tap acts on the data bound here rather
        // than on whatever the holder shows later.
        ViewUtils.throttleClicks(holder.itemView, new SellerClickConsumer(this, item, holder));
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.matrix_r10_item_bridge_seller, parent, false);
        return new KotlinViewHolder(view);
    }

    /**
     * The position is read from the holder at tap time, so it reflects where the card sits now.
     * The listener report is made before navigation starts.
     */
    public void onSellerAccept(NewBridgeGoods.Seller seller, KotlinViewHolder holder, Object i) throws Exception {
        if (listener != null) {
            listener.onSellerClicked(seller.getId(), holder.getAdapterPosition());
        }
        Routers.build(seller.getLink()).open(holder.getContext());
    }

    /**
     * An inner class so that accept can reach the enclosing adapter's onSellerAccept; each
     * instance belongs to one binding.
     */
    private class SellerClickConsumer implements Consumer {
        private NewBridgeGoods.Seller seller;
        private KotlinViewHolder holder;

        SellerClickConsumer(BridgeSellerAdapter adapter, NewBridgeGoods.Seller seller, KotlinViewHolder holder) {
            this.seller = seller;
            this.holder = holder;
        }

        @Override
        public void accept(Object i) throws Exception {
            onSellerAccept(seller, holder, i);
        }
    }
}
