/*
 * Binds seller entries into list rows with a round avatar, name, sale count and star rating. A
 * throttled row click is mapped by SellerClickMapper into sellerClickSubject. The constructor
 * creates that subject and getClickSubject exposes it, so the owner subscribes once and gets
 * clicks from every bound row. Row views are inflated with an 86dp height and the theme's white
 * background.
 */
package app.minezo.goods;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods.Seller;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class SellerAdapter extends BaseItemBinder<Seller, KotlinViewHolder> {

    // 点击商店标签
    public final PublishSubject<SellerClickData> sellerClickSubject;

    /**
     * 商店数据绑定
     *
     * @param holder holder
     * @param item   item
     */
    @Override
    public void onBindViewHolder(KotlinViewHolder holder, final Seller item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // 头像
        Resources resources = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(resources, "Resources.getSystem()");
        // Converts 56dp to pixels with the system display metrics, then truncates. At density 2.0
        // this gives 112 px, and at 2.75 it gives 154 px.
        int px1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, resources.getDisplayMetrics());
        Resources resources2 = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(resources2, "Resources.getSystem()");
        // Width and height are both 56dp, so the circular avatar is requested square.
        ImageRequest imageRequest = new ImageRequest(item.getIcon(), px1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, resources2.getDisplayMetrics()), ImageShape.CIRCLE, 0, com.lorvodex.widgets.R.drawable.widgets_user_default_ic, new Rect(0, 0, 0, 0), -1, 0);
        AvatarView mSellerAvatarView = holder.getContainerView().findViewById(R.id.mSellerAvatarView);
        AvatarView.setAvatar(mSellerAvatarView, imageRequest, null, null, null, 14, null);
        // 名称
        TextView mSellerTitleTV = holder.getContainerView().findViewById(R.id.mSellerTitleTV);
        Intrinsics.checkExpressionValueIsNotNull(mSellerTitleTV, "holder.mSellerTitleTV");
        mSellerTitleTV.setText(item.getTitle());
        TextView mSaleCountTV = holder.getContainerView().findViewById(R.id.mSaleCountTV);
        Intrinsics.checkExpressionValueIsNotNull(mSaleCountTV, "holder.mSaleCountTV");
        // The sale count is turned into a string and substituted into the
        // matrix_bridge_sale_goods_count resource.
        mSaleCountTV.setText(holder.getResources().getString(R.string.matrix_bridge_sale_goods_count, String.valueOf(item.getSaleCount())));
        // The rating layout is shown on each bind, whatever visibility a reused view had before.
        ViewUtils.show(holder.getContainerView().findViewById(R.id.nns_shop_rating_layout));
        RatingBar levelRB = holder.getContainerView().findViewById(R.id.nns_shop_star_level);
        Intrinsics.checkExpressionValueIsNotNull(levelRB, "holder.nns_shop_star_level");
        // storeGrade goes straight to the RatingBar, whose own star count and step size decide how
        // it is drawn.
        levelRB.setRating(item.getStoreGrade());
        // 添加点击监听
        RxUtils.throttleClicks(holder.itemView, 0L, 1, null)
                .map(new SellerClickMapper(item, holder))
                .subscribe(sellerClickSubject);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        // Passing the parent creates fitting layout params without attaching the view, and the
        // height override below depends on those params.
        View itemView = inflater.inflate(R.layout.matrix_r10_item_bridge_seller_content, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // The height is set only when params exist. At density 3.0 the 86dp height becomes 258 px.
        if (layoutParams != null) {
            Resources resources = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(resources, "Resources.getSystem()");
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86, resources.getDisplayMetrics());
        }
        // The whole row is painted with the theme's white color.
        itemView.setBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));

        return new KotlinViewHolder(itemView);
    }

    /**
     * Creates the single subject that every bound row feeds.
     */
    public SellerAdapter() {
        PublishSubject<SellerClickData> p = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(p, "PublishSubject.create<OnClickData>()");
        this.sellerClickSubject = p;
    }

    /**
     * Returns sellerClickSubject. The getter's name differs from the field's, but the stream is
     * the same.
     */
    public final PublishSubject<SellerClickData> getClickSubject() {
        return this.sellerClickSubject;
    }

    public static final class SellerClickData {
        public final Seller item;
        public final int adapterPosition;

        /**
         * Rejects a null seller.
         */
        public SellerClickData(Seller item, int adapterPosition) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            this.item = item;
            this.adapterPosition = adapterPosition;
        }

        public final int getAdapterPosition() {
            return this.adapterPosition;
        }

        public final Seller getItem() {
            return this.item;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two records are equal when their sellers match by null-safe equals and their
                // positions are the same.
                return (obj instanceof SellerClickData)
                        && Intrinsics.areEqual(this.item, ((SellerClickData) obj).item)
                        && this.adapterPosition == ((SellerClickData) obj).adapterPosition;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Seller item = this.item;
            // Uses the same scheme as the goods click data. For example, seller hash 7 at position
            // 2 gives 219.
            return (item != null ? item.hashCode() : 0) * 31 + Integer.hashCode(this.adapterPosition);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Prints with the same OnClickData( prefix as the other click records.
            sb.append("OnClickData(item=");
            sb.append(this.item);
            sb.append(", adapterPosition=");
            sb.append(this.adapterPosition);
            sb.append(")");
            return sb.toString();
        }
    }
}
