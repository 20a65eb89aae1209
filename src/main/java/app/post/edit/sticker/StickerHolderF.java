package app.post.edit.sticker;

public final class StickerHolderF {
    /**
     * Shared single instance of this class.
     */
    public static final StickerHolderF INSTANCE = new StickerHolderF();

}
