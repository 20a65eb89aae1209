/*
 * Stand-in for the DanmakuFlameMaster rendering library (master.flame.danmaku), which is not served here:
 * only the members the app calls, written from its callers.
 */
package master.flame.danmaku.danmaku.model;

/** One danmaku: its text, style, show time and sender. */
public class BaseDanmaku {
    public static final String DANMAKU_BR_CHAR = "/n";
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;
    public static final int TYPE_SPECIAL = 7;

    private final int type;
    private long time;
    public CharSequence text;
    public String[] lines;
    public int textColor;
    public int textShadowColor;
    public float textSize = -1;
    public int index;
    /** The sender's id. */
    public String userHash;
    /** The sender's image. */
    public Object obj;
    public DanmakuTimer mTimer;
    public GlobalFlagValues flags;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimer(DanmakuTimer timer) {
        mTimer = timer;
    }
}
