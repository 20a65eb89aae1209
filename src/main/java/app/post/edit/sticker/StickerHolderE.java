package app.post.edit.sticker;

public final class StickerHolderE {
    /**
     * Shared single instance of this class.
     */
    public static final StickerHolderE INSTANCE = new StickerHolderE();
}
