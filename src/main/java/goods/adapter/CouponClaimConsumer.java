/*
 * Adapts CouponAdapter.handleCouponClick to an RxJava Consumer, capturing the coupon and holder
 * from one bind so that each emitted click runs the handler for that row. Checked exceptions from
 * the handler pass through sneakyThrow, which rethrows them unchanged instead of wrapping them,
 * even though accept declares no checked exceptions.
 */
package goods.adapter;

import com.lorvodex.matrix.minezo.entities.Coupons;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

public final class CouponClaimConsumer implements io.reactivex.functions.Consumer {

    public CouponClaimConsumer(CouponAdapter couponAdapter,
                               Coupons coupons,
                               KotlinViewHolder kotlinViewHolder) {
        this.owner = couponAdapter;
        this.coupons = coupons;
        this.holder = kotlinViewHolder;
    }

    private final KotlinViewHolder holder;
    private final Coupons coupons;
    private final CouponAdapter owner;

    @Override
    public final void accept(Object it) {
        try {
            this.owner.handleCouponClick(this.coupons, this.holder, it);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }

    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
