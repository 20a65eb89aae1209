package app.core.share.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lorvodex.entities.NoteItemBean;

/**
 * Shares a screenshot of a note page: the system share sheet with the screenshot as its image and
 * the note's title and link as its text. The note the page was opened for (noteId) is the one the
 * link names; shareType tells what kind of share it is, as the page gives it.
 */
public final class UpdateObservableFactory {
    private int shareType;
    private String noteId = "";
    private String link = "";

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    /** Builds the link of the page's note for the next share. */
    public void prepare() {
        link = "xhsdiscover://item?id=" + noteId;
    }

    /** imagePath: the screenshot's content uri, as text. */
    public void shareImage(Activity activity, NoteItemBean note, String imagePath) {
        if (link.isEmpty()) {
            prepare();
        }
        String title = note.getShowTitle();
        String text = title == null || title.isEmpty() ? link : title + "\n" + link;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
        send.putExtra(Intent.EXTRA_TEXT, text);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
