/*
 * Declares one callback that takes a visibility flag; the component's listener list holds these.
 */
package app.music.notes.feed;

public interface NoteListListener {
    void onVisibilityChanged(boolean visible);
}
