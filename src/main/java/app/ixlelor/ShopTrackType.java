/*
 * Kinds of shop tracking events; CouponLookupAction posts COUPON_LOOKUP in an
 * OnVideoShopLayerGoodsEvent.
 */
package app.ixlelor;

public enum ShopTrackType {
    VENDOR_CLICK,
    VENDOR_IMPRESSION,
    SWAN_GOODS_CLICK,
    SWAN_GOODS_IMPRESSION,
    COUPONS_CLICK,
    COUPONS_IMPRESSION,
    CLAIMED_COUPON,
    CLAIMED_COUPON_SUCCESS,
    COUPON_LOOKUP,
    CLAIMED_COUPON_TOAST;
}
