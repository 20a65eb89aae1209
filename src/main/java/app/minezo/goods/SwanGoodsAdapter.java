/*
 * Binds swan goods items into rows with a rounded image, name, subtitle, price, price remark and
 * button remark. Throttled row clicks go through SwanGoodsClickMapper into clickSubject. The
 * constructor creates that subject and getClickSubject hands it to the owner, who subscribes once
 * for clicks from all rows. The button remark is only a label; the row itself is the only click
 * source.
 */
package app.minezo.goods;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.SwanGoods.SwanGoodsItems;
import com.lorvodex.matrix.minezo.widgets.SquareImageView;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.notes.widgets.MatrixLogger;
import app.capa.layout.PriceBinder;
import app.core.utils.rx.RxUtils;
import app.core.widgets.adapter.BaseItemBinder;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

//天鹅商品适配器
/**
 * 天鹅商品适配器
 */
public final class SwanGoodsAdapter extends BaseItemBinder<SwanGoodsItems, KotlinViewHolder> {
    /**
     * 点击业务
     */
    public final PublishSubject<SwanGoodsClickData> clickSubject;

    /**
     * The same subject serves every row, so one subscription covers all binds.
     */
    public final PublishSubject<SwanGoodsClickData> getClickSubject() {
        return this.clickSubject;
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, SwanGoodsItems item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        CharSequence top_image_url = item.getTop_image_url();
        // A non-empty URL loads the image. A null or empty URL clears the drawable so a reused row
        // does not keep the previous item's picture.
        if (!(top_image_url == null || top_image_url.length() == 0)) {
            try {
                SquareImageView squareImageView = (SquareImageView) holder.getContainerView().findViewById(R.id.swanGoodsIV);
                String top_image_url2 = item.getTop_image_url();
                Intrinsics.checkExpressionValueIsNotNull(top_image_url2, "item.top_image_url");
                // The corner radius is 4dp converted with the system metrics and truncated; for
                // example, at density 2.75 it is 11 px. Width and height are passed as 0.
                XYImageView.setImageInfo(squareImageView, new ImageRequest(
                        top_image_url2, 0, 0, ImageShape.ROUNDED_RECT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, Resources.getSystem().getDisplayMetrics()),
                        0, null, 0, 0, 486, null), null, 2, null);
            } catch (Exception e) {
                // A failed image load is logged, and binding continues with the text fields.
                MatrixLogger.logErrorThrowable(e);

            }
        } else {
            ((SquareImageView) holder.getContainerView().findViewById(R.id.swanGoodsIV)).setImageDrawable(null);
        }
        TextView textView = (TextView) holder.getContainerView().findViewById(R.id.swanGoodsTitleTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.swanGoodsTitleTV");
        textView.setText(item.getName());
        TextView textView2 = (TextView) holder.getContainerView().findViewById(R.id.swanGoodsSubTitleTV);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "holder.swanGoodsSubTitleTV");
        textView2.setText(item.getSub_title());
        // PriceBinder formats the primary price, while the secondary view shows the price remark
        // text exactly as it comes.
        PriceBinder.showPrice((TextView) holder.getContainerView().findViewById(R.id.swanGoodsPrimaryPriceTV), item.getPrice(), true);
        TextView textView3 = (TextView) holder.getContainerView().findViewById(R.id.swanGoodsSecondaryPriceTV);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "holder.swanGoodsSecondaryPriceTV");
        textView3.setText(item.getPrice_remark());
        TextView textView4 = (TextView) holder.getContainerView().findViewById(R.id.swanBuyTV);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "holder.swanBuyTV");
        // This text is only a label, and no listener is attached to swanBuyTV.
        textView4.setText(item.getButton_remark());
        // Row clicks carry the item and the holder's click-time position into clickSubject.
        RxUtils.throttleClicks(holder.itemView, 0L, 1, null).map(new SwanGoodsClickMapper(item, holder)).subscribe(this.clickSubject);
    }

    /**
     * 创建Item组合布局
     */
    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The parent supplies layout params, but the view is not attached here because the list
        // adds it itself.
        View inflate = inflater.inflate(R.layout.matrix_video_shop_swan_goods_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026oods_item, parent, false)");
        return new KotlinViewHolder(inflate);
    }

    /**
     * Creates the one subject that all rows feed.
     */
    public SwanGoodsAdapter() {
        PublishSubject<SwanGoodsClickData> p = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(p, "PublishSubject.create<OnClickData>()");
        this.clickSubject = p;
    }


    public static final class SwanGoodsClickData {
        /**
         * 商品
         */
        public final SwanGoodsItems item;
        /**
         * 点击位置
         */
        public final int adapterPosition;

        public final int getAdapterPosition() {
            return this.adapterPosition;
        }

        public final SwanGoodsItems getItem() {
            return this.item;
        }

        /**
         * Rejects a null item.
         */
        public SwanGoodsClickData(SwanGoodsItems item, int adapterPosition) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            this.item = item;
            this.adapterPosition = adapterPosition;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two records are equal when their items match by null-safe equals and their
                // positions are the same.
                return (obj instanceof SwanGoodsClickData)
                        && Intrinsics.areEqual(this.item, ((SwanGoodsClickData) obj).item)
                        && this.adapterPosition == ((SwanGoodsClickData) obj).adapterPosition;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SwanGoodsItems item = this.item;
            // The item hash is multiplied by 31 and the position is added. For example, item hash
            // 5 at position 0 gives 155.
            return (item != null ? item.hashCode() : 0) * 31 + Integer.hashCode(this.adapterPosition);
        }

        @Override
        public String toString() {
            // Uses the same OnClickData( prefix as the other click records.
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
