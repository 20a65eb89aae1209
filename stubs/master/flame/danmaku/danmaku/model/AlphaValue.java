/*
 * Stand-in for the DanmakuFlameMaster rendering library (master.flame.danmaku), which is not served here:
 * only the members the app calls, written from its callers.
 */
package master.flame.danmaku.danmaku.model;

/** Danmaku alpha bounds: MAX is fully opaque. */
public class AlphaValue {
    public static final int MAX = 255;
    public static final int TRANSPARENT = 0;
}
