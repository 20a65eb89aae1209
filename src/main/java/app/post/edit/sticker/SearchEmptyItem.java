package app.post.edit.sticker;

public final class SearchEmptyItem {
    /**
     * Shared single instance of this class.
     */
    public static final SearchEmptyItem INSTANCE = new SearchEmptyItem();
}
