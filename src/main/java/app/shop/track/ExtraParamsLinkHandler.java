package app.shop.track;

import android.net.Uri;
import android.text.TextUtils;

import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler;
import com.lorvodex.matrix.minezo.shop.ActionType;

import java.util.Set;

/**
 * Link handler for the buy sheet opened from a note's page with the note's own parameters (the
 * note gallery's direct purchase): goods links get the note id, the contract id and the four
 * extras (note type, author id, instance id, source type) unless the link already carries them.
 * Its tracking hooks do nothing: the opener tracks the purchase itself.
 */
public final class ExtraParamsLinkHandler implements ActionTracker {
    private final String noteId;
    private final String noteType;
    private final String authorId;
    private final String instanceId;
    private final String sourceType;

    public ExtraParamsLinkHandler(String noteId, String noteType, String authorId, String instanceId, String sourceType) {
        this.noteId = noteId;
        this.noteType = noteType;
        this.authorId = authorId;
        this.instanceId = instanceId;
        this.sourceType = sourceType;
    }

    @Override
    public String buildLinkUrl(String url, String contractId) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Set<String> names = Uri.parse(url).getQueryParameterNames();
        String link = url;
        link = append(link, names, "note_id", noteId);
        link = append(link, names, "contract_id", contractId);
        link = append(link, names, "note_type", noteType);
        link = append(link, names, "author_id", authorId);
        link = append(link, names, "instance_id", instanceId);
        link = append(link, names, "source_type", sourceType);
        return link == null ? "" : link;
    }

    private static String append(String link, Set<String> names, String name, String value) {
        if (TextUtils.isEmpty(value) || names.contains(name)) {
            return link;
        }
        return HashTagLinkHandler.appendQueryParam(link, name + "=" + Uri.encode(value));
    }

    @Override
    public void onGoodsAction(String action, String goodsId) {
    }

    @Override
    public void onGoodsFollowChanged(String goodsId, boolean followed) {
    }

    @Override
    public void trackAction(ActionType actionType, String goodsId, int position) {
    }

    @Override
    public void trackActionWithCoupons(ActionType actionType, String goodsId, int position, String couponIds) {
    }
}
