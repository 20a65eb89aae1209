/*
 * Holds one shared instance in INSTANCE and has no other members.
 */
package app.post.edit.sticker;

public final class StickerHolderQ {
    public static final StickerHolderQ INSTANCE = new StickerHolderQ();
}
