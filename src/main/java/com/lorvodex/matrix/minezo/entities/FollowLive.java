package com.lorvodex.matrix.minezo.entities;

import com.lorvodex.entities.BaseUserBean;

/**
 * A live card of the follow feed ("live_card" entries): the user who is live; the feed marks the
 * first live or note card with a top divider line.
 */
public class FollowLive {
    public BaseUserBean user = new BaseUserBean();
    public transient boolean needShowTopDividerLine;
    /** The user's live room (its user and room ids); guess: JSON name live_info. */
    @com.google.gson.annotations.SerializedName("live_info")
    public com.lorvodex.entities.UserLiveState liveInfo = new com.lorvodex.entities.UserLiveState();

    public final BaseUserBean getUser() {
        return this.user;
    }

    public final boolean getNeedShowTopDividerLine() {
        return this.needShowTopDividerLine;
    }

    public final void setNeedShowTopDividerLine(boolean needShowTopDividerLine) {
        this.needShowTopDividerLine = needShowTopDividerLine;
    }
}
