/*
 * Callback contract the goods adapters use to report user actions to their host. In these adapters
 * it receives seller clicks, subtitle clicks, stock and buy reports, and swan item clicks, each
 * tagged with the item's adapter position at tap time.
 */
package goods.adapter;

import com.lorvodex.matrix.minezo.shop.ActionType;

public interface GoodsActionListener {

    void onGoodsEvent(int type, String targetId, int position);

    void onActionReported(ActionType actionType, String targetId, int position, int type, String noteId);

    void onItemClicked(String goodsId, int position);

    /**
     * isShopLink is true when the report comes from the shop-link path and false from the buy-link
     * path.
     */
    void onBuyActionReported(String goodsId, int position, int stockStatus, boolean isShopLink, String sessionId);

    void onItemStockReported(String goodsId, int position, int stockStatus);

    void onSellerClicked(String sellerId, int position);

    void onShopActionReported(String shopId, String goodsId, int position, int type);

    void onOrderActionReported(String orderId, int position, String goodsId, String noteId, String sessionId, int cardType);

    void onSwanItemClicked(String goodsId, int position, int type);
}
