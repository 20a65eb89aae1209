/*
 * Turns each click signal into a ClickData that pairs the bound coupon with the holder's adapter
 * position, read when the click arrives rather than when the row was bound.
 */
package app.minezo.goods;

import com.lorvodex.matrix.minezo.entities.Coupons;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CouponClickMapper implements Function<Unit, CouponItemBinder.ClickData> {
   public final Coupons coupons;
   public final KotlinViewHolder item;

   public CouponClickMapper(Coupons coupons, KotlinViewHolder holder) {
      this.coupons = coupons;
      this.item = holder;
   }

   @Override
   public final CouponItemBinder.ClickData apply(Unit it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The position is queried on each click, so a row that moved after binding reports its
      // current index.
      return new CouponItemBinder.ClickData(this.coupons, this.item.getAdapterPosition());
   }
}
