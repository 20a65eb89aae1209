/*
 * Rx mapper that wraps a sticker list in a Guava Optional, letting loadStickers substitute absent
 * on error.
 */
package app.post.edit.sticker;

import com.lorvodex.hey.taltanix.sticker.HeyStickerBean;

import java.util.List;

public final class StickerListMapper implements io.reactivex.functions.Function<List<HeyStickerBean>, com.google.common.base.Optional<List<HeyStickerBean>>> {
    public static final StickerListMapper INSTANCE = new StickerListMapper();

    @Override
    public final com.google.common.base.Optional< List<HeyStickerBean>> apply(List<HeyStickerBean> it) {
        // Optional.of rejects null, so a null list becomes an error.
        return com.google.common.base.Optional.of(it);
    }
}
