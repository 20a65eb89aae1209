package app.modules.matrix.v2.notedetail.events;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

/** The note of the image note page, sent on the page's event stream each time it is (re)loaded. */
public final class NoteFeedEvent {
    public final NoteFeed noteFeed;

    public NoteFeedEvent(NoteFeed noteFeed) {
        this.noteFeed = noteFeed;
    }

    public final NoteFeed getNoteFeed() {
        return this.noteFeed;
    }
}
