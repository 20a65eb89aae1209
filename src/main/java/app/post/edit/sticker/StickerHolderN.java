package app.post.edit.sticker;

public final class StickerHolderN {
    /**
     * Shared single instance of this class.
     */
    public static final StickerHolderN INSTANCE = new StickerHolderN();
}
