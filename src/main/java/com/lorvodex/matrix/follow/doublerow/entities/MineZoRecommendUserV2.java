/*
 * Holds one recommended user's card state in public fields with getters. Only followed,
 * recommendUserIndex and setDivider have setters, for the values a list changes after loading.
 * copy carries every field over, so the original and the copy can then differ in those values.
 */
package com.lorvodex.matrix.follow.doublerow.entities;

import com.lorvodex.entities.UserLiveState;

import java.util.ArrayList;

/**
 * A user recommended in the follow feed, with some of their notes; recommendUserIndex is the
 * card's place among the recommended users and setDivider whether a divider follows it.
 */
public class MineZoRecommendUserV2 {
    /**
     * Strings start empty rather than null, so a card with missing data reads as blank text.
     */
    public String userId = "";
    public String nickname = "";
    public String desc = "";
    public String images = "";
    public boolean followed;
    public String trackId = "";
    public int officialType;
    /**
     * The only object field without a default, so it stays null until assigned.
     */
    public UserLiveState userLiveState;
    /**
     * Each instance starts with its own empty list.
     */
    public ArrayList<RecommendNote> noteList = new ArrayList<>();
    public int recommendUserIndex;
    public boolean setDivider;

    public final String getUserId() {
        return this.userId;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getImages() {
        return this.images;
    }

    public final boolean getFollowed() {
        return this.followed;
    }

    public final void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public final String getTrackId() {
        return this.trackId;
    }

    public final int getOfficialType() {
        return this.officialType;
    }

    public final UserLiveState getUserLiveState() {
        return this.userLiveState;
    }

    public final ArrayList<RecommendNote> getNoteList() {
        return this.noteList;
    }

    public final int getRecommendUserIndex() {
        return this.recommendUserIndex;
    }

    public final void setRecommendUserIndex(int recommendUserIndex) {
        this.recommendUserIndex = recommendUserIndex;
    }

    public final boolean getSetDivider() {
        return this.setDivider;
    }

    public final void setSetDivider(boolean setDivider) {
        this.setDivider = setDivider;
    }

    /** A shallow copy, so that a list can swap the card for its changed copy. */
    public MineZoRecommendUserV2 copy() {
        MineZoRecommendUserV2 copy = new MineZoRecommendUserV2();
        copy.userId = this.userId;
        copy.nickname = this.nickname;
        copy.desc = this.desc;
        copy.images = this.images;
        copy.followed = this.followed;
        copy.trackId = this.trackId;
        copy.officialType = this.officialType;
        copy.userLiveState = this.userLiveState;
        // The note list and userLiveState are shared, not duplicated. Adding to or removing from
        // the copy's list changes the original's too, and reassigning the field is what separates
        // them.
        copy.noteList = this.noteList;
        copy.recommendUserIndex = this.recommendUserIndex;
        copy.setDivider = this.setDivider;
        return copy;
    }
}
