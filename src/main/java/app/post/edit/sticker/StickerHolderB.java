/*
 * Holds one shared instance in INSTANCE and has no other members.
 */
package app.post.edit.sticker;

public final class StickerHolderB {

    public static final StickerHolderB INSTANCE = new StickerHolderB();
}
