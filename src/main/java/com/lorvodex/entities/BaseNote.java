package com.lorvodex.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What every note feed item has: id, title, text, post time, its like and collect state and counts, and the
 * comment count. Subclasses (VideoFeed) build it through the defaults constructor, whose mask names the arguments
 * left at their defaults (none set: null texts, zero counts, false states). The ninth and tenth arguments are
 * slots no caller fills or reads; they are not kept.
 */
public class BaseNote {
    public String id;
    public String title;
    public String content;
    public int likeCount;
    public int favCount;
    public boolean liked;
    public int commentCount;
    public boolean faved;
    public long time;

    public BaseNote(String id, String title, String content, int likeCount, int favCount, boolean liked,
            int commentCount, boolean faved, Object unused9, Object unused10, long time) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.likeCount = likeCount;
        this.favCount = favCount;
        this.liked = liked;
        this.commentCount = commentCount;
        this.faved = faved;
        this.time = time;
    }

    public BaseNote(String id, String title, String content, int likeCount, int favCount, boolean liked,
            int commentCount, boolean faved, Object unused9, Object unused10, long time, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : content,
                (mask & 8) != 0 ? 0 : likeCount, (mask & 16) != 0 ? 0 : favCount, (mask & 32) != 0 ? false : liked,
                (mask & 64) != 0 ? 0 : commentCount, (mask & 128) != 0 ? false : faved, null, null,
                (mask & 1024) != 0 ? 0L : time);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setFaved(boolean faved) {
        this.faved = faved;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
