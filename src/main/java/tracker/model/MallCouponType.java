package tracker.model;

/** Tracker enum: the MallCouponType values the trackers set. */
public enum MallCouponType {
    DEFAULT_54, MALL_COUPON_DISCOUNT_TYPE_DISCOUNT, MALL_COUPON_DISCOUNT_TYPE_EXCHANGE, MALL_COUPON_DISCOUNT_TYPE_VOUCHER;
}
