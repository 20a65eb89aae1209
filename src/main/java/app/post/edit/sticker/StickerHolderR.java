/*
 * Holds one shared instance in INSTANCE and has no other members.
 */
package app.post.edit.sticker;

public final class StickerHolderR {
    public static final StickerHolderR INSTANCE = new StickerHolderR();
}
