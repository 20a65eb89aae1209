package app.notedetail.di;

/**
 * Marks the constructors of the note-detail components that only their own builders call
 * (always passed null).
 */
public final class AccessTag {
    private AccessTag() {
    }
}
