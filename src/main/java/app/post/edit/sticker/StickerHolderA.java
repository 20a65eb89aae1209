package app.post.edit.sticker;

public final class StickerHolderA {
    /**
     * Shared single instance of this class.
     */
    public static final StickerHolderA INSTANCE = new StickerHolderA();
}
