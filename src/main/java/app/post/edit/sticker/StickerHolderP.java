/*
 * Holds one shared instance in INSTANCE and has no other members.
 */
package app.post.edit.sticker;

public final class StickerHolderP {
    public static final StickerHolderP INSTANCE = new StickerHolderP();
}
