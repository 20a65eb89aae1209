package app.post.edit.sticker;

public final class StickerHolderC {
    /**
     * Shared single instance of this class.
     */
    public static final StickerHolderC INSTANCE = new StickerHolderC();
}
