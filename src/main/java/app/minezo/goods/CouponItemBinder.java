/*
 * Renders one coupon row in a list and reports taps on it. onCreateViewHolder inflates the row,
 * sets its height to 86 dp and paints it white. The full onBindViewHolder loads the coupon logo as
 * a 56 dp circular avatar, fills in the coupon and shop names, sets the buy button label and sends
 * throttled row taps into clickSubject. A bind that carries the UPDATE_COUPONS payload only
 * relabels the button, so a change in claim state refreshes the row without reloading the image.
 * All rows share one clickSubject, which listeners reach through getClickSubject.
 */
package app.minezo.goods;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.Coupons;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import java.util.List;

import app.ixlelor.ShopEventType;
import app.core.utils.rx.RxUtils;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.core.widgets.adapter.BaseItemBinder;
import app.core.theme.color.ColorUtils;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class CouponItemBinder extends BaseItemBinder<Coupons, KotlinViewHolder> {

  /**
   * There is one subject for the whole binder, and every bound row pushes its ClickData here. As a
   * PublishSubject, it passes each click only to the observers subscribed at that moment.
   */
  public final PublishSubject<CouponItemBinder.ClickData> clickSubject;

  public final PublishSubject<CouponItemBinder.ClickData> getClickSubject() {
    return this.clickSubject;
  }

  @Override
  public void onBindViewHolder(KotlinViewHolder holder, Coupons item) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(item, "item");
    String logo = item.getLogo();

    Resources system = Resources.getSystem();
    // Converts dp to pixels with the system display metrics, and the cast truncates the result: at
    // density 2.0, 56 dp gives 112 px, and at 1.5 it gives 84.
    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, system.getDisplayMetrics());
    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, system.getDisplayMetrics());

    ImageRequest request = new ImageRequest(logo, width, height, ImageShape.CIRCLE, 0,
        com.lorvodex.widgets.R.drawable.widgets_user_default_ic, new Rect(0, 0, 0, 0),
        ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel5), 0.5f);

    // mask 14 leaves the three callbacks at their defaults
    AvatarView.loadAvatar$default((AvatarView) holder.getContainerView().findViewById(R.id.mSellerAvatarView), request, null, null, null, 14, null);

    TextView mSellerTitleTV = (TextView) holder.getContainerView().findViewById(R.id.mSellerTitleTV);
    Intrinsics.checkExpressionValueIsNotNull(mSellerTitleTV, "holder.mSellerTitleTV");
    mSellerTitleTV.setText((CharSequence) item.getCouponName());
    TextView mSaleCountTV = (TextView) holder.getContainerView().findViewById(R.id.mSaleCountTV);
    Intrinsics.checkExpressionValueIsNotNull(mSaleCountTV, "holder.mSaleCountTV");
    mSaleCountTV.setText((CharSequence) item.getShopName());
    // The payload path uses this same method, so both kinds of bind produce the same label.
    this.bindBuyButton(holder, item);
    // mask 1 keeps the default throttle interval
    Observable clicks = RxUtils.throttleClicks$default(holder.itemView, 0L, 1, null).map(new CouponClickMapper(item, holder));
    clicks.subscribe(this.clickSubject);
  }

  @Override
  public void onBindViewHolder(KotlinViewHolder holder, Coupons item, List<? extends Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    // With no payload, the bind is a full rebind and goes to the base class unchanged.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, item, payloads);
    } else {
      // Only the first payload is checked, and any value other than UPDATE_COUPONS leaves the row
      // as it was.
      Object payload = payloads.get(0);
      if (payload == ShopEventType.UPDATE_COUPONS) {
        this.bindBuyButton(holder, item);
      }

    }
  }

  /**
   * Picks the button label from the coupon state: claimed and usable now, claimed but not yet
   * usable, or unclaimed. The unclaimed label is read from a string resource.
   */
  public final void bindBuyButton(KotlinViewHolder holder, Coupons item) {
    TextView buyButton = (TextView) holder.getContainerView().findViewById(R.id.mBuyTV);
    String buttonText;
    if (item.isClaimed()) {
      if (item.getCanUseNow()) {
        buttonText = "去使用";
      } else {
        buttonText = "去查看";
      }
    } else {
      buttonText = buyButton.getContext().getString(R.string.matrix_goods_coupons_claime);
    }

    buyButton.setText((CharSequence) buttonText);
  }

  @Override
  public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    View itemView = inflater.inflate(R.layout.matrix_r10_item_bridge_seller_content, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
    // When a parent is passed and the view is not attached, the inflater gives the view layout
    // params from that parent, so the height override normally applies; at density 3.0, 86 dp is
    // 258 px.
    ViewGroup.LayoutParams param = itemView.getLayoutParams();
    if (param != null) {
      Resources displaymetrics = Resources.getSystem();
      param.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86.0F, displaymetrics.getDisplayMetrics());
    }

    itemView.setBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
    return new KotlinViewHolder(itemView);
  }

  public CouponItemBinder() {
    PublishSubject subject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<OnClickData>()");
    this.clickSubject = subject;
  }

  /**
   * A value that pairs a tapped coupon with its list position. Equality and hashing use both, so
   * the same coupon at two positions counts as two different clicks.
   */
  public static final class ClickData {

    public final Coupons item;
    public final int adapterPosition;

    public final Coupons getItem() {
      return this.item;
    }

    public final int getAdapterPosition() {
      return this.adapterPosition;
    }

    public ClickData(Coupons item, int adapterPosition) {
      Intrinsics.checkParameterIsNotNull(item, "item");

      this.item = item;
      this.adapterPosition = adapterPosition;
    }

    @Override
    public String toString() {
      return "OnClickData(item=" + this.item + ", adapterPosition=" + this.adapterPosition + ")";
    }

    @Override
    public int hashCode() {
      Coupons coupons = this.item;
      // Uses the usual 31-based combine: a coupon hash of 10 at position 2 gives 10*31 + 2 = 312.
      return (coupons != null ? coupons.hashCode() : 0) * 31 + Integer.hashCode(this.adapterPosition);
    }

    @Override
    public boolean equals(Object other) {
      // The same instance is equal straight away; otherwise the other object must be a ClickData
      // with an equal coupon and the same position.
      if (this != other) {
        if (other instanceof CouponItemBinder.ClickData) {
          CouponItemBinder.ClickData data = (CouponItemBinder.ClickData) other;
          if (Intrinsics.areEqual(this.item, data.item) && this.adapterPosition == data.adapterPosition) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }
  }
}
