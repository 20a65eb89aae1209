/*
 * Holds one shared instance in INSTANCE and has no other members.
 */
package app.post.edit.sticker;

public final class StickerHolderK {
    public static final StickerHolderK INSTANCE = new StickerHolderK();
}
