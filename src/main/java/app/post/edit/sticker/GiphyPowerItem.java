package app.post.edit.sticker;

public final class GiphyPowerItem {
    /**
     * Shared single instance of this class.
     */
    public static final GiphyPowerItem INSTANCE = new GiphyPowerItem();
}
