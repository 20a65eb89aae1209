/*
 * Carries a note id, a tracked flag and an item position. Only the position is passed to the
 * Action base, as a boxed Integer.
 */
package app.follow.feed.actions;

import app.base.mvp.Action;

public final class NoteIdAction extends Action<Integer> {
    public final String noteId;
    public final boolean tracked;
    public final int position;

    public NoteIdAction(String noteId, boolean tracked, int position) {
        super(Integer.valueOf(position));
        this.noteId = noteId;
        this.tracked = tracked;
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isTracked() {
        return this.tracked;
    }

    public final String getNoteId() {
        return this.noteId;
    }
}
