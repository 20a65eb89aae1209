/*
 * Stand-in for the DanmakuFlameMaster rendering library (master.flame.danmaku), which is not served here:
 * only the members the app calls, written from its callers.
 */
package master.flame.danmaku.danmaku.model;

/** Flags shared by all danmakus of one context (bumped when settings change so items re-measure). */
public class GlobalFlagValues {
    public int MEASURE_RESET_FLAG = 0;
}
