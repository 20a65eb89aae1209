package app.core.share.collection;

import android.app.Activity;
import android.content.Intent;

import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.matrix.R;

/**
 * The collection share sheet (the collection page's "more" button): the system share sheet with the collection's
 * name as subject and its name, description, cover image and link (the collection's xhsdiscover://collection_note_list
 * link) as text. The sheet's title says whose collection it is unless one is given.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void shareCollection(Activity activity, String collectionId, String desc, String title, String imageUrl,
                                       boolean isOwner, String sheetTitle) {
        StringBuilder text = new StringBuilder(title);
        if (desc != null && !desc.isEmpty()) {
            text.append('\n').append(desc);
        }
        if (imageUrl != null && !imageUrl.isEmpty()) {
            text.append('\n').append(imageUrl);
        }
        text.append('\n').append("xhsdiscover://collection_note_list?collection_id=").append(collectionId);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (sheetTitle == null) {
            sheetTitle = activity.getString(isOwner ? R.string.matrix_collection_share_mine : R.string.matrix_collection_share_title);
        }
        activity.startActivity(Intent.createChooser(send, sheetTitle));
    }

    /** Bit 64 of mask: the sheet's title by whose collection it is. */
    public static void shareCollection$default(Activity activity, String collectionId, String desc, String title, String imageUrl,
                                               boolean isOwner, String sheetTitle, int mask, Object marker) {
        if ((mask & 64) != 0) {
            sheetTitle = null;
        }
        shareCollection(activity, collectionId, desc, title, imageUrl, isOwner, sheetTitle);
    }

    /**
     * The profile share sheet (a profile page's share button): the system share sheet with the
     * user's nickname and the link to their profile. Nothing happens before the user has loaded.
     */
    public static void shareUser(Activity activity, UserInfo user) {
        if (user == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, user.getNickname());
        send.putExtra(Intent.EXTRA_TEXT, user.getNickname() + "\nxhsdiscover://user/" + user.getUserid());
        activity.startActivity(Intent.createChooser(send, user.getNickname()));
    }
}
