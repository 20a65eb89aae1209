/*
 * Sets a coupon builder's name and type. The type comes from the captured index through
 * FeedTracker.couponTypeOfIndex, and invoke forwards to applyKeyedParams before returning Unit.
 */
package app.feed.tracking2;

import tracker.model.CouponBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyedValueTracker extends Lambda<Unit> implements Function1<CouponBuilder, Unit> {
    public final String couponName;
    public final int index;

    public KeyedValueTracker(String couponName, int index) {
        super(1);
        this.couponName = couponName;
        this.index = index;
    }

    public final void applyKeyedParams(CouponBuilder couponBuilder) {
        Intrinsics.checkParameterIsNotNull(couponBuilder, "$receiver");
        couponBuilder.setCouponName(this.couponName);
        FeedTracker feedTracker = FeedTracker.INSTANCE;
        // The index itself is never written: only the coupon type that FeedTracker computes from
        // it, so the mapping from index to type lives there.
        couponBuilder.setCouponType(FeedTracker.couponTypeOfIndex(feedTracker, this.index));
    }

    @Override
    public Unit invoke(CouponBuilder couponBuilder) {
        applyKeyedParams(couponBuilder);
        return Unit.INSTANCE;
    }
}
