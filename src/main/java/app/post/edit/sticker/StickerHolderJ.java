package app.post.edit.sticker;

public final class StickerHolderJ {
    /**
     * Shared single instance of this class.
     */
    public static final StickerHolderJ INSTANCE = new StickerHolderJ();
}
