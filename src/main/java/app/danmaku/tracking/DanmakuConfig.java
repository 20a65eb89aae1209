/*
 * Builds, through the shared INSTANCE, the danmaku engine context from stored user settings and a
 * parser for one VideoFeedDanmaku. createContext reads the scroll speed gear and the transparency
 * from the default KeyValueStore on each call. It then installs a new BubbleStyler and
 * NoOpDanmakuListener and fixed map settings. createDataSource wraps the feed item in a
 * VideoFeedDanmakuHolder and hands it to a new VideoDanmakuParser.
 */
package app.danmaku.tracking;

import android.content.res.Resources;
import android.util.TypedValue;

import app.matrix.danmaku.cache.VideoDanmakuParser;
import app.matrix.danmaku.cache.VideoFeedDanmakuHolder;
import app.core.utils.storage.KeyValueStore;
import com.lorvodex.matrix.v2.danmaku.model.entities.VideoFeedDanmaku;
import danmaku.util.DanmakuGeneratorKt;

import java.util.HashMap;
import java.util.Map;

public final class DanmakuConfig {
    public static final DanmakuConfig INSTANCE = new DanmakuConfig();

    public final master.flame.danmaku.danmaku.model.android.DanmakuContext createContext() {
        master.flame.danmaku.danmaku.model.android.DanmakuContext danmakuContext = master.flame.danmaku.danmaku.model.android.DanmakuContext.create();
        Map maxLinePair = new HashMap<>();
        // Key 1 maps to 3 in one map; keys 1 and 5 map to true in the other.
        maxLinePair.put(1, 3);
        Map overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);
        // Gear defaults to 2 and the transparency to master.flame.danmaku.danmaku.model.AlphaValue.a when nothing is stored.
        int gear = KeyValueStore.getDefault().getInt("danmakuScrollSpeedFactor", 2);
        int transparency = KeyValueStore.getDefault().getInt("danmakuTransparency", master.flame.danmaku.danmaku.model.AlphaValue.MAX);
        // Unit 2 is sp, so this is 0.5 sp scaled to the system display metrics.
        float[] textBorderSize = new float[]{TypedValue.applyDimension(2, 0.5F, Resources.getSystem().getDisplayMetrics())};
        danmakuContext.a(2, textBorderSize);
        danmakuContext.b(false);
        danmakuContext.a(new BubbleStyler(), new NoOpDanmakuListener());
        danmakuContext.b(maxLinePair);
        danmakuContext.a(overlappingEnablePair);
        danmakuContext.a(true);
        // The stored transparency divided by master.flame.danmaku.danmaku.model.AlphaValue.a gives a 0 to 1 factor.
        danmakuContext.a((float)transparency / master.flame.danmaku.danmaku.model.AlphaValue.MAX);
        // A stored gear is passed unchanged; with nothing stored the gear is 2.
        DanmakuGeneratorKt.setScrollSpeedGear(danmakuContext, gear);
        return danmakuContext;
    }

    public final master.flame.danmaku.danmaku.parser.BaseDanmakuParser createDataSource(VideoFeedDanmaku danmaku) {
        master.flame.danmaku.danmaku.parser.BaseDanmakuParser parser = new VideoDanmakuParser();
        parser.a(new VideoFeedDanmakuHolder(danmaku));
        return parser;
    }
}
