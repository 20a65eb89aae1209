/*
 * Declares callbacks for scrolling to a note by a long view hash, reloading the feed, and
 * reporting item updates, actions and counts.
 */
package app.follow.callback;

import app.modules.notes.action.NoteAction;
import app.modules.notes.detail.NoteDetail;

public interface MineZoActionListener {
    void scrollToNote(long viewHashCode);

    void reloadFeed();

    void notifyItemUpdate(NoteAction noteAction);

    void notifyItemAction(NoteDetail noteDetail, long noteAction, int viewHashCode);

    void notifyItemCount(int itemCount, long viewHashCode);
}
