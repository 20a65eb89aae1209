package app.post.edit.sticker;

import com.lorvodex.hey.taltanix.sticker.HeyStickerBean;

import java.util.List;

/**
 * Wraps the sticker list in an optional so an error can become an empty value.
 */
public final class StickerListMapper implements o.a.i0.Function<List<HeyStickerBean>, l.q.b.a.i<List<HeyStickerBean>>> {
    public static final StickerListMapper INSTANCE = new StickerListMapper();

    @Override
    public final l.q.b.a.i< List<HeyStickerBean>> apply(List<HeyStickerBean> it) {
        return l.q.b.a.i.c(it);
    }
}
