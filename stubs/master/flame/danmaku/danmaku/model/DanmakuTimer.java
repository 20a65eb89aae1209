/*
 * Stand-in for the DanmakuFlameMaster rendering library (master.flame.danmaku), which is not served here:
 * only the members the app calls, written from its callers.
 */
package master.flame.danmaku.danmaku.model;

/** The play clock danmakus are shown against. */
public class DanmakuTimer {
    public long currMillisecond;

    public long update(long curr) {
        long elapsed = curr - currMillisecond;
        currMillisecond = curr;
        return elapsed;
    }
}
