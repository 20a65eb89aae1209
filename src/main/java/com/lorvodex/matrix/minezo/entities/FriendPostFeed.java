package com.lorvodex.matrix.minezo.entities;

import android.text.StaticLayout;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.BaseUserBean;

import java.util.ArrayList;

import minezo.model.comment.Comment;

/**
 * A friend's post in the follow feed (type friend_post): its notes (the first one is shown),
 * the author, and the comments shown under the card. The transient fields are state the feed's
 * binders keep on the item between binds: its index among the friend posts of the list, the text
 * layouts built ahead of binding and the expand/collapse and topic state of the note text.
 */
public class FriendPostFeed extends BaseNoteMineZo {

    @SerializedName("user")
    public BaseUserBean user = new BaseUserBean();

    @SerializedName("comment_list")
    public ArrayList<Comment> comment_list = new ArrayList<>();

    /** Index of this post among the friend posts of the list, for tracking. */
    public transient int friendPostFeedIndex;

    public transient boolean needShowTopDividerLine;

    /** The note text is still to be laid out from scratch (not restored from an earlier state). */
    public transient boolean initState;

    public transient boolean shownTopic;

    public transient boolean showBrand;

    /** The note text's expand/collapse status, as the text view reports it. */
    public transient int currentContentStatus;

    public transient int defaultTextLineCount;

    public transient StaticLayout collapsedStaticLayout;

    public transient StaticLayout halfLapCollapsedStaticLayout;

    public transient StaticLayout fullExpandedStaticLayout;

    /** The post is shown in the follow feed. */
    public transient boolean fromFollow;

    public FriendPostFeed() {
        super();
    }

    public FriendPostFeed(ArrayList<NoteFeed> noteList, ArrayList<BaseUserBean> users) {
        super(noteList, users);
    }

    public final BaseUserBean getUser() {
        return this.user;
    }

    public final int getFriendPostFeedIndex() {
        return this.friendPostFeedIndex;
    }

    public final void setFriendPostFeedIndex(int friendPostFeedIndex) {
        this.friendPostFeedIndex = friendPostFeedIndex;
    }

    public final void setNeedShowTopDividerLine(boolean needShowTopDividerLine) {
        this.needShowTopDividerLine = needShowTopDividerLine;
    }

    public final boolean isInitState() {
        return this.initState;
    }

    public final void setInitState(boolean initState) {
        this.initState = initState;
    }

    public final boolean getShownTopic() {
        return this.shownTopic;
    }

    public final void setDefaultTextLineCount(int defaultTextLineCount) {
        this.defaultTextLineCount = defaultTextLineCount;
    }

    public final boolean isFromFollow() {
        return this.fromFollow;
    }

    public final void setFromFollow(boolean fromFollow) {
        this.fromFollow = fromFollow;
    }

    /**
     * A shallow copy: a new item over the same note list, users, author and comments, with the
     * same feed and text state, so a list can swap one item for its changed copy and still be
     * compared with the old list.
     */
    public final FriendPostFeed copy() {
        FriendPostFeed copy = new FriendPostFeed(getNoteList(), getUsers());
        copy.isFirst = this.isFirst;
        copy.recommendReason = this.recommendReason;
        copy.cursor = this.cursor;
        copy.track_id = this.track_id;
        copy.trackId = this.trackId;
        copy.user = this.user;
        copy.comment_list = this.comment_list;
        copy.friendPostFeedIndex = this.friendPostFeedIndex;
        copy.needShowTopDividerLine = this.needShowTopDividerLine;
        copy.initState = this.initState;
        copy.shownTopic = this.shownTopic;
        copy.showBrand = this.showBrand;
        copy.currentContentStatus = this.currentContentStatus;
        copy.defaultTextLineCount = this.defaultTextLineCount;
        copy.collapsedStaticLayout = this.collapsedStaticLayout;
        copy.halfLapCollapsedStaticLayout = this.halfLapCollapsedStaticLayout;
        copy.fullExpandedStaticLayout = this.fullExpandedStaticLayout;
        copy.fromFollow = this.fromFollow;
        return copy;
    }
}
