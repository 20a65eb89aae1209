package l.f0.w0.k.m.b;

/**
 * The note card's binder names: the partial-update payloads a note list's diff hands to its card binder.
 */
public final class NoteItemBinder {
    private NoteItemBinder() {
    }

    /** What changed on a note card: LIKE, its like state and count only. */
    public enum NoteChangePayload {
        LIKE
    }
}
