/*
 * Lists live-room states with their integer codes 1 to 6. UserLiveStateKt compares a user's live
 * state against LIVE's code, 2.
 */
package app.bean;

/**
 * 直播间状态
 */
public enum LiveState {

    /**
     * 未直播
     */
    NOT_LIVE(1),

    /**
     * 直播中
     */
    LIVE(2),

    /**
     * 直播暂停
     */
    PAUSE(3),

    /**
     * 直播被封禁
     */
    BANNED(4),

    /**
     * 直播间下线
     */
    OFFLINE(5),

    /**
     * 退出房间
     */
    LEAVE(6);

    public final int value;

    LiveState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

}
