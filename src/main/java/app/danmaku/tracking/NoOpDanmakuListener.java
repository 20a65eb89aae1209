/*
 * Cache proxy whose resource-release and drawing-preparation callbacks deliberately do nothing,
 * used by DanmakuConfig.
 */
package app.danmaku.tracking;

public final class NoOpDanmakuListener extends master.flame.danmaku.danmaku.model.android.BaseCacheStuffer.Proxy {
    public NoOpDanmakuListener() {
    }

    public void releaseResource(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku) {
    }

    public void prepareDrawing(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku, boolean visible) {
    }
}
