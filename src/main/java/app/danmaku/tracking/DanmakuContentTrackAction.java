/*
 * Copies four values from one BaseDanmaku into the danmaku block of an event, setting its id,
 * content, time and type. DanmakuTrack.trackDanmakuImpression attaches it with withDanmaku.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import tracker.model.DanmakuBuilder;

public final class DanmakuContentTrackAction extends Lambda implements Function1<DanmakuBuilder, Unit> {
    public final BaseDanmaku $danmaku;

    public DanmakuContentTrackAction(BaseDanmaku danmaku) {
        super(1);
        this.$danmaku = danmaku;
    }

    @Override
    public Unit invoke(DanmakuBuilder danmakuBuilder) {
        apply(danmakuBuilder);
        return Unit.INSTANCE;
    }

    /**
     * The danmaku's fields are read when apply runs, not when the block is built, so changes made
     * before then are recorded.
     */
    public final void apply(DanmakuBuilder danmakuBuilder) {
        danmakuBuilder.setDanmakuId(this.$danmaku.I);
        // toString is called on this field, so a null value here throws a NullPointerException
        // while the block is applied.
        danmakuBuilder.setContent(this.$danmaku.c.toString());
        danmakuBuilder.setTime(this.$danmaku.K);
        danmakuBuilder.setType(this.$danmaku.h());
    }
}
