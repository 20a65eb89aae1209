/*
 * Binds purchase goods items into list rows and exposes two click streams to the list's owner.
 * Each bind loads the image and posts a CoverSizeRunnable to fit the dark-mode cover. It then
 * fills the title, buy button and prices, and sends throttled clicks through ItemClickMapper and
 * BuyClickMapper into the matching PublishSubject. Items with isConvert set get a buy button, and
 * their title may carry an icon loaded from a URL and applied later by TitleImageApplier. Other
 * items show their description as the title.
 */
package app.minezo.goods;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uber.autodispose.ScopeProvider;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp;
import com.lorvodex.matrix.minezo.widgets.SquareImageView;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.image.loader.DrawableLoader;
import app.notes.widgets.MatrixLogger;
import app.capa.layout.PriceBinder;
import app.core.utils.rx.RxUtils;
import app.core.widgets.adapter.BaseItemBinder;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

//商品列表适配器
/**
 * 商品列表适配器
 */
public final class PurchaseGoodsAdapter extends BaseItemBinder<PurchaseGoodsResp.GoodsItem, KotlinViewHolder> {

    /**
     * 商品列表Item点击
     */
    public final PublishSubject<PurchaseGoodsClickData> clickSubject;
    /**
     * 购买按钮点击
     */
    public final PublishSubject<PurchaseGoodsClickData> convertClickSubject;

    /**
     * Both subjects are created once here and live as long as the adapter, so a subscriber
     * obtained through a getter receives clicks from all later binds.
     */
    public PurchaseGoodsAdapter() {
        PublishSubject<PurchaseGoodsClickData> click = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(click, "PublishSubject.create<OnClickData>()");
        this.clickSubject = click;
        PublishSubject<PurchaseGoodsClickData> convertClick = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(convertClick, "PublishSubject.create<OnClickData>()");
        this.convertClickSubject = convertClick;
    }

    public final PublishSubject<PurchaseGoodsClickData> getClickSubject() {
        return this.clickSubject;
    }

    public final PublishSubject<PurchaseGoodsClickData> getConvertClickSubject() {
        return this.convertClickSubject;
    }

    //商品列表展示
    @Override
    public void onBindViewHolder(KotlinViewHolder holder, PurchaseGoodsResp.GoodsItem item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // z stays true for a null or empty image string, and the load is then skipped. For
        // example, "" leaves z true and nothing is loaded.
        CharSequence image = item.getImage();
        boolean z = true;
        if (!(image == null || image.length() == 0)) {
            z = false;
        }
        if (!z) {
            // A failure while setting the image is logged and swallowed so the rest of the row
            // still binds.
            try {
                SquareImageView squareImageView = (SquareImageView) holder.getContainerView().findViewById(R.id.goodsIV);
                squareImageView.setImageURI(item.getImage());
            } catch (Exception e) {
                MatrixLogger.logErrorThrowable(e);
            }
        }
        SquareImageView squareImageView2 = (SquareImageView) holder.getContainerView().findViewById(R.id.goodsIV);
        // Posted rather than run inline so the cover is sized after the image view has been
        // measured.
        squareImageView2.post(new CoverSizeRunnable(holder));
        int i2 = 0;
        if (item.isConvert()) {
            // i2 becomes 1 only when the icon exists and its URL is non-empty. An icon with an
            // empty URL falls back to the plain title.
            if (item.getIcon() != null) {
                if (item.getIcon().getUrl().length() > 0) {
                    i2 = 1;
                }
            }
            if (i2 != 0) {
                // 标题前带图标：图标加载完成后再设置标题
                io.reactivex.Observable drawableSource = DrawableLoader.INSTANCE.loadDrawable(holder.getContext(), item.getIcon().getUrl(), item.getIcon().getWidth(), item.getIcon().getHeight());
                RxUtils.subscribeWithProvider(drawableSource, ScopeProvider.UNBOUND, new TitleImageApplier(holder, item));
            } else {
                TextView textView2 = (TextView) holder.getContainerView().findViewById(R.id.goodsTitleTV);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "holder.goodsTitleTV");
                textView2.setText(new SpannableString(item.getTitle()));
            }
            TextView textView3 = (TextView) holder.getContainerView().findViewById(R.id.buyTV);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "holder.buyTV");
            textView3.setText(item.getButtonDesc());
            // Only convert items wire the buy button. Each click carries the item and the row's
            // position into convertClickSubject.
            RxUtils.throttleClicks((TextView) holder.getContainerView().findViewById(R.id.buyTV), 0L, 1, null).map(new BuyClickMapper(item, holder)).subscribe(this.convertClickSubject);
        } else {
            // Non-convert items show the description, not the title, as the row's heading.
            TextView textView4 = (TextView) holder.getContainerView().findViewById(R.id.goodsTitleTV);
            Intrinsics.checkExpressionValueIsNotNull(textView4, "holder.goodsTitleTV");
            textView4.setText(item.getDesc());
        }
        // Prices and tags are bound whatever the convert flag is.
        PriceBinder.bindGoodsPrice(holder.getContext(), item.getShowPrices(), item.getShowTags(), (TextView) holder.getContainerView().findViewById(R.id.goodsPrimaryPriceTV), (TextView) holder.getContainerView().findViewById(R.id.goodsSecondaryPriceTV));
        // A click anywhere on the row goes to clickSubject, separately from buy-button clicks.
        RxUtils.throttleClicks(holder.itemView, 0L, 1, null).map(new ItemClickMapper(item, holder)).subscribe(this.clickSubject);
    }

    /**
     * 创建Item布局
     */
    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // The parent supplies layout params, but the view is not attached here because the list
        // adds it itself.
        View inflate = layoutInflater.inflate(R.layout.matrix_video_shop_goods_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026oods_item, parent, false)");
        return new KotlinViewHolder(inflate);
    }

    /**
     * OnClickData 点击数据类，包括item，点击位置信息
     */
    public static final class PurchaseGoodsClickData {
        /**
         * 商品
         */
        public final PurchaseGoodsResp.GoodsItem item;
        /**
         * 点击位置
         */
        public final int adapterPosition;

        /**
         * Rejects a null item, so item is non-null in every instance.
         */
        public PurchaseGoodsClickData(PurchaseGoodsResp.GoodsItem item2, int i2) {
            Intrinsics.checkParameterIsNotNull(item2, "item");
            this.item = item2;
            this.adapterPosition = i2;
        }

        public final int getAdapterPosition() {
            return this.adapterPosition;
        }

        public final PurchaseGoodsResp.GoodsItem getItem() {
            return this.item;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two click records are equal when their items match by null-safe equals and their
                // positions are the same.
                return (obj instanceof PurchaseGoodsClickData) && Intrinsics.areEqual(this.item, ((PurchaseGoodsClickData) obj).item) && this.adapterPosition == ((PurchaseGoodsClickData) obj).adapterPosition;
            }
            return true;
        }

        @Override
        public int hashCode() {
            PurchaseGoodsResp.GoodsItem goodsItem = this.item;
            // The item hash is multiplied by 31 and the position is added. For example, item hash
            // 10 at position 3 gives 313.
            int hashCode = (goodsItem != null ? goodsItem.hashCode() : 0) * 31;
            return hashCode + Integer.hashCode(this.adapterPosition);
        }

        @Override
        public String toString() {
            // Prints with an OnClickData( prefix rather than the class name, for example
            // OnClickData(item=..., adapterPosition=3).
            StringBuilder sb = new StringBuilder();
            sb.append("OnClickData(item=");
            sb.append(this.item);
            sb.append(", adapterPosition=");
            sb.append(this.adapterPosition);
            sb.append(")");
            return sb.toString();
        }
    }
}
