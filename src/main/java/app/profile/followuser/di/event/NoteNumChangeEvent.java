package app.profile.followuser.di.event;

/** The number of notes a profile page shows changed; tells whether the user has posted any. */
public final class NoteNumChangeEvent {
    public final int noteNum;

    public NoteNumChangeEvent(int noteNum) {
        this.noteNum = noteNum;
    }

    public final int getNoteNum() {
        return this.noteNum;
    }

    public final boolean hasNotesPosted() {
        return this.noteNum > 0;
    }
}
