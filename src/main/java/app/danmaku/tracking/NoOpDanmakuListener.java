package app.danmaku.tracking;

/**
 * Ignores every callback so the context gets a listener that does nothing.
 */
public final class NoOpDanmakuListener extends r.a.a.b.a.r.b.a {
    public NoOpDanmakuListener() {
    }

    public void a(r.a.a.b.a.d danmaku) {
    }

    public void a(r.a.a.b.a.d danmaku, boolean visible) {
    }
}
