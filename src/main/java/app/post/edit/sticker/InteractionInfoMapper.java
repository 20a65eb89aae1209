/*
 * Rx mapper that wraps an interaction info bean in a Guava Optional, so loadStickers can treat a
 * failed request as absent.
 */
package app.post.edit.sticker;

import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractitonInfoBean;

public final class InteractionInfoMapper implements io.reactivex.functions.Function<HeyInteractitonInfoBean, com.google.common.base.Optional<HeyInteractitonInfoBean>> {
    public static final InteractionInfoMapper INSTANCE = new InteractionInfoMapper();

    @Override
    public final com.google.common.base.Optional<HeyInteractitonInfoBean> apply(HeyInteractitonInfoBean it) {
        // Optional.of rejects null, so a null bean becomes an error, not absent.
        return com.google.common.base.Optional.of(it);
    }
}
