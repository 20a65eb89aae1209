package app.post.edit.sticker;

public final class FeatureStickerItem {
    /**
     * Shared single instance of this class.
     */
    public static final FeatureStickerItem INSTANCE = new FeatureStickerItem();
}
