/*
 * Stand-in for the DanmakuFlameMaster rendering library (master.flame.danmaku), which is not served here:
 * only the members the app calls, written from its callers.
 */
package master.flame.danmaku.danmaku.model;

/** The surface danmakus are drawn on; the app only passes it through to the parser. */
public interface IDisplayer {
}
