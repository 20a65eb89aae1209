/*
 * Callbacks for a purchase dialog's lifecycle: showing, loading, refreshing, errors, confirm,
 * cancel, dismissal, and coupons being shown or clicked.
 */
package app.shop.track;

import minezo.goods.model.GoodsStockResponse.GoodsStockItem.CouponInfo;

public interface CartManager {
    void onCancel();

    void onConfirm();

    void onCouponClicked(CouponInfo couponInfo);

    void onCouponShown(CouponInfo couponInfo);

    void onDismiss();

    void onError();

    void onLoaded();

    void onRefresh();

    void onShow();
}
