/*
 * Link handler for live-room purchases: it tags outgoing goods URLs with the stored contract id,
 * and its tracking callbacks only check their arguments for null and record nothing.
 */
package app.shop.track;

import android.text.TextUtils;

import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler;
import com.lorvodex.matrix.minezo.shop.ActionType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContractLinkHandler implements ActionTracker {
    public final String contractId;

    /**
     * All three ids must be non-null; only contractId is stored, and it is the value later
     * appended to URLs.
     */
    public ContractLinkHandler(String goodsId, String contractId, String liveRoomId) {
        Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
        Intrinsics.checkParameterIsNotNull(contractId, "contractId");
        Intrinsics.checkParameterIsNotNull(liveRoomId, "liveRoomId");
        this.contractId = contractId;
    }

    @Override
    public String buildLinkUrl(String baseUrl, String extraId) {
        Intrinsics.checkParameterIsNotNull(baseUrl, "url");
        // An empty base URL yields an empty string before anything else is checked.
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        // extraId only decides whether a contract parameter is added: a null or blank one returns
        // the base URL untouched, and the appended value always comes from the stored contractId.
        // Example: extraId x with contractId c1 appends contract_id=c1.
        if (extraId == null || StringsKt.isBlank(extraId)) {
            return baseUrl;
        }
        StringBuilder append = new StringBuilder().append("contract_id=");
        String str = this.contractId;
        String appendQueryParam = HashTagLinkHandler.appendQueryParam(baseUrl, append.append(str).toString());
        // A null from the query helper becomes an empty string, so callers never receive null.
        if (appendQueryParam == null) {
            appendQueryParam = "";
        }
        return appendQueryParam;
    }

    @Override
    public void trackAction(ActionType actionType, String goodsId, int position) {
        Intrinsics.checkParameterIsNotNull(actionType, "actionType");
        Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
    }

    @Override
    public void trackActionWithCoupons(ActionType actionType, String goodsId, int position, String couponIds) {
        Intrinsics.checkParameterIsNotNull(actionType, "actionType");
        Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
        Intrinsics.checkParameterIsNotNull(couponIds, "couponIds");
    }

    @Override
    public void onGoodsFollowChanged(String goodsId, boolean followed) {
        Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
    }

    @Override
    public void onGoodsAction(String action, String goodsId) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
    }
}
