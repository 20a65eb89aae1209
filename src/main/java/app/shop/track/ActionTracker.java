/*
 * Contract for turning a base URL into a goods link and for reporting goods actions, follow
 * changes and positioned actions with optional coupon ids.
 */
package app.shop.track;

import com.lorvodex.matrix.minezo.shop.ActionType;

public interface ActionTracker {
    String buildLinkUrl(String url, String contractId);

    void onGoodsAction(String action, String goodsId);

    void onGoodsFollowChanged(String goodsId, boolean followed);

    void trackAction(ActionType actionType, String goodsId, int position);

    void trackActionWithCoupons(ActionType actionType, String goodsId, int position, String couponIds);
}
