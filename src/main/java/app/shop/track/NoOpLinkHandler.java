/*
 * Link handler that does nothing beyond null checks: URLs come back unchanged and every tracking
 * call is ignored.
 */
package app.shop.track;

import com.lorvodex.matrix.minezo.shop.ActionType;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLinkHandler implements ActionTracker {
    @Override
    public String buildLinkUrl(String url, String extraId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return url;
    }

    @Override
    public void trackAction(ActionType actionType, String goodsId, int quantity) {
        Intrinsics.checkParameterIsNotNull(actionType, "actionType");
        Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
    }

    @Override
    public void trackActionWithCoupons(ActionType actionType, String goodsId, int quantity, String couponIds) {
        Intrinsics.checkParameterIsNotNull(actionType, "actionType");
        Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
        Intrinsics.checkParameterIsNotNull(couponIds, "couponIds");
    }

    @Override
    public void onGoodsFollowChanged(String goodsId, boolean isFollow) {
        Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
    }

    @Override
    public void onGoodsAction(String action, String goodsId) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
    }
}
