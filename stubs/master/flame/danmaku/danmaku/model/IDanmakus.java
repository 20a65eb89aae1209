/*
 * Stand-in for the DanmakuFlameMaster rendering library (master.flame.danmaku), which is not served here:
 * only the members the app calls, written from its callers.
 */
package master.flame.danmaku.danmaku.model;

/** A list of danmakus ordered by time. */
public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    int size();
}
