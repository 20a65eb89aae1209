/*
 * Passes one DanmakuSetting into the danmaku block of an event.
 * DanmakuTrack.trackDanmakuSettingChange attaches it alongside the start and end values that
 * StartStopTrackAction writes.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.DanmakuBuilder;
import tracker.model.DanmakuSetting;

public final class DanmakuSettingAction extends Lambda<Unit> implements Function1<DanmakuBuilder, Unit> {
    public final DanmakuSetting $setting;

    public DanmakuSettingAction(DanmakuSetting setting) {
        super(1);
        this.$setting = setting;
    }

    @Override
    public Unit invoke(DanmakuBuilder danmakuBuilder) {
        apply(danmakuBuilder);
        return Unit.INSTANCE;
    }

    public final void apply(DanmakuBuilder danmakuBuilder) {
        // The setting object is passed through as given, including null.
        danmakuBuilder.setSetting(this.$setting);
    }
}
