/*
 * Creates one instance in its static initializer and keeps no reference.
 */
package app.post.edit.sticker;

public final class StickerStaticHolderL {
    static {
        new StickerStaticHolderL();
    }
}
