/*
 * Fills the context block of a setting-change event with a 1-based position, a label, a JSON
 * object holding the start and stop values, and an enabled flag.
 * DanmakuTrack.trackDanmakuSettingChange creates it.
 */
package app.danmaku.tracking;

import com.lorvodex.skynet.gson.GsonHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class StartStopTrackAction extends Lambda implements Function1<ContextBuilder, Unit> {
    public final boolean $enabled;
    public final int $index;
    public final String $label;
    public final String $startValue;
    public final String $stopValue;

    /**
     * startValue and stopValue are both Strings; swapping them would reverse the recorded range.
     */
    public StartStopTrackAction(int index, String label, String startValue, String stopValue, boolean enabled) {
        super(1);
        this.$index = index;
        this.$label = label;
        this.$startValue = startValue;
        this.$stopValue = stopValue;
        this.$enabled = enabled;
    }

    @Override
    public Unit invoke(ContextBuilder contextBuilder) {
        apply(contextBuilder);
        return Unit.INSTANCE;
    }

    public final void apply(ContextBuilder contextBuilder) {
        // Index 3, for example, is recorded as position 4.
        contextBuilder.setPosition(this.$index + 1);
        String label = this.$label;
        // Null labels are recorded as an empty string.
        if (label == null) {
            label = "";
        }
        contextBuilder.setLabel(label);
        // Wraps the two values in DanmakuTrack.SettingRange so Gson writes them under the keys
        // "start" and "end". For example, "0.5" and "1.0" become {"start":"0.5","end":"1.0"}.
        String json = GsonHelper.getGson().toJson(new DanmakuTrack.SettingRange(this.$startValue, this.$stopValue));
        contextBuilder.setSettingJson(json);
        contextBuilder.setEnabled(this.$enabled);
    }
}
