package app.post.edit.sticker;

import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractitonInfoBean;

/**
 * Wraps the interaction info in an optional so it can stand beside an empty value used on error.
 */
public final class InteractionInfoMapper implements o.a.i0.Function<HeyInteractitonInfoBean, l.q.b.a.i<HeyInteractitonInfoBean>> {
    public static final InteractionInfoMapper INSTANCE = new InteractionInfoMapper();

    @Override
    public final l.q.b.a.i<HeyInteractitonInfoBean> apply(HeyInteractitonInfoBean it) {
        return l.q.b.a.i.c(it);
    }
}
