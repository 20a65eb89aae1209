/*
 * Writes a danmaku's text and id into the danmaku block of an event. DanmakuTrack.trackDanmakuSend
 * attaches it with withDanmaku.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.DanmakuBuilder;

public final class DanmakuTextAction extends Lambda<Unit> implements Function1<DanmakuBuilder, Unit> {
    public final String $content;
    public final String $danmakuId;

    /**
     * Content comes first and id second. Both are Strings, so swapping them at a call site would
     * still compile but record the wrong values.
     */
    public DanmakuTextAction(String content, String danmakuId) {
        super(1);
        this.$content = content;
        this.$danmakuId = danmakuId;
    }

    @Override
    public Unit invoke(DanmakuBuilder danmakuBuilder) {
        apply(danmakuBuilder);
        return Unit.INSTANCE;
    }

    public final void apply(DanmakuBuilder danmakuBuilder) {
        danmakuBuilder.setContent(this.$content);
        danmakuBuilder.setDanmakuId(this.$danmakuId);
    }
}
