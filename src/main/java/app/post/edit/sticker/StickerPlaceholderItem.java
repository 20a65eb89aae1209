package app.post.edit.sticker;

public final class StickerPlaceholderItem {
    /**
     * Shared single instance of this class.
     */
    public static final StickerPlaceholderItem INSTANCE = new StickerPlaceholderItem();
}
