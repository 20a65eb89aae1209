/*
 * Plain holder of a follow flag for a user, optionally tied to a note id.
 */
package app.video;

public class NoteFollowState {

    public String noteId;

    public String userId;

    public boolean isFollow;

    public NoteFollowState(String userId, boolean isFollow) {
        // The two-argument form leaves noteId null.
        this(null, userId, isFollow);
    }

    public NoteFollowState(String noteId, String userId, boolean isFollow) {
        this.noteId = noteId;
        this.userId = userId;
        this.isFollow = isFollow;
    }
}
