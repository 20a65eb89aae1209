package dislike.request;

import com.lorvodex.entities.NoteItemBean;

/**
 * The note card a feedback dialog was opened on, for its tracking: the note item, its position in
 * the list, the page it was shown on and whether it is an ad.
 */
public final class ConfirmFollowEventSource {
    private final NoteItemBean item;
    private final int position;
    private final String sourcePage;
    private final boolean isAd;

    public ConfirmFollowEventSource(NoteItemBean item, int position, String sourcePage, boolean isAd) {
        this.item = item;
        this.position = position;
        this.sourcePage = sourcePage;
        this.isAd = isAd;
    }

    public final NoteItemBean getItem() {
        return item;
    }

    public final int getPosition() {
        return position;
    }

    public final String getSourcePage() {
        return sourcePage;
    }

    public final boolean isAd() {
        return isAd;
    }
}
