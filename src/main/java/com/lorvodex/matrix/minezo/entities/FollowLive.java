package com.lorvodex.matrix.minezo.entities;

import com.lorvodex.entities.BaseUserBean;

/**
 * A live card of the follow feed ("live_card" entries): the user who is live; the feed marks the
 * first live or note card with a top divider line.
 */
public class FollowLive {
    public BaseUserBean user = new BaseUserBean();
    public transient boolean needShowTopDividerLine;
    /** The user's live room (LiveInfo, as the live card reads it); guess: JSON name live_info. */
    @com.google.gson.annotations.SerializedName("live_info")
    public app.dialog.model.LiveInfo liveInfo = new app.dialog.model.LiveInfo();
    /** The live's latest messages, which the live card scrolls (nothing in the feed's data fills them). */
    public transient java.util.ArrayList<android.text.SpannableString> comments = new java.util.ArrayList<>();

    public final app.dialog.model.LiveInfo getLiveInfo() {
        return this.liveInfo;
    }

    public final java.util.ArrayList<android.text.SpannableString> getComments() {
        return this.comments;
    }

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
