package app.post.edit.sticker;

public final class EmptyResult {
    /**
     * Shared single instance of this class.
     */
    public static final EmptyResult INSTANCE = new EmptyResult();
}
