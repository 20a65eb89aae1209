/*
 * Link handler for goods shown on a feed note. It decorates goods URLs with the note's id, a
 * channel value chosen by whether the first item is a note, the contract id and source tracking
 * parameters. It forwards tracked actions to a GoodsActionListener together with the feed
 * position.
 */
package app.shop.track;

import android.net.Uri;
import android.text.TextUtils;

import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler;
import com.lorvodex.matrix.minezo.shop.ActionType;

import app.notes.widgets.MatrixLogger;
import app.notes.widgets.SourceUrlBuilder;
import goods.adapter.GoodsActionListener;

import java.util.Set;

public class NoteLinkHandler implements ActionTracker {
    public BaseNoteMineZo feed;
    public GoodsActionListener listener;
    public int position;
    public String source = "";

    public NoteLinkHandler(BaseNoteMineZo feed, int position, GoodsActionListener listener, String source) {
        this.feed = feed;
        this.position = position;
        this.listener = listener;
        this.source = source;
    }

    @Override
    public String buildLinkUrl(String baseUrl, String contractId) {
        boolean isNote = false;
        String noteId;
        // Reads the first note's type and id. An empty list or any other failure is logged and
        // leaves noteId empty, with isNote false unless it was read before the failure.
        try {
            isNote = feed.getNoteList().get(0).isNote();
            noteId = feed.getNoteList().get(0).getId();
        } catch (Exception e) {
            MatrixLogger.logThrowable(e);
            noteId = "";
        }
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        // Parameter names are read once from the caller's URL, so each check below asks whether
        // that URL already carried the parameter and skips it if so. Example: a URL that already
        // has note_id gets xhs_g_s and xhs_channel, plus contract_id when contractId is non-empty,
        // but no second note_id.
        Set queryParameterNames = Uri.parse(baseUrl).getQueryParameterNames();
        String appendLinkUrl = baseUrl;
        if (!queryParameterNames.contains("xhs_g_s")) {
            appendLinkUrl = HashTagLinkHandler.appendQueryParam(baseUrl, "xhs_g_s=0123");
        }
        String appendLinkUrl2 = appendLinkUrl;
        if (!queryParameterNames.contains("xhs_channel")) {
            appendLinkUrl2 = HashTagLinkHandler.appendQueryParam(appendLinkUrl, "xhs_channel=" + (isNote ? "1206_0123" : "1202_0123"));
        }
        appendLinkUrl = appendLinkUrl2;
        if (!queryParameterNames.contains("note_id")) {
            appendLinkUrl = HashTagLinkHandler.appendQueryParam(appendLinkUrl2, "note_id=" + noteId);
        }
        appendLinkUrl2 = appendLinkUrl;
        // contract_id is added whenever contractId is non-empty, without checking the original
        // query for it.
        if (!TextUtils.isEmpty(contractId)) {
            appendLinkUrl2 = HashTagLinkHandler.appendQueryParam(appendLinkUrl, "contract_id=" + contractId);
        }
        // The result then gets tracking parameters for this.source, and a null result becomes an
        // empty string.
        appendLinkUrl = SourceUrlBuilder.instance.appendTrackingParams(appendLinkUrl2, this.source, "");
        return appendLinkUrl == null ? "" : appendLinkUrl;
    }

    @Override
    public void trackAction(ActionType actionType, String goodsId, int position) {
        // Delegates with a null ticket id.
        trackActionWithCoupons(actionType, goodsId, position, null);
    }

    @Override
    public void trackActionWithCoupons(ActionType actionType, String goodsId, int position, String ticketId) {
        GoodsActionListener goodsActionListener = this.listener;
        // With no listener the action is dropped; otherwise it reports both the stored feed
        // position and the caller's position.
        if (goodsActionListener != null) {
            goodsActionListener.onActionReported(actionType, goodsId, this.position, position, ticketId);
        }
    }

    @Override
    public void onGoodsFollowChanged(String goodsId, boolean isFollow) {
    }

    @Override
    public void onGoodsAction(String action, String goodsId) {
    }
}
