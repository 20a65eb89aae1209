package app.post.edit.sticker;

public final class SearchLoadingItem {
    /**
     * Shared single instance of this class.
     */
    public static final SearchLoadingItem INSTANCE = new SearchLoadingItem();

}
