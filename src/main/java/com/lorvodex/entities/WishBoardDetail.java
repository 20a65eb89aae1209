package com.lorvodex.entities;

import com.google.gson.annotations.SerializedName;

import app.bean.BaseType;

/**
 * A user's board (wish list) as the board lists and the collect sheet show it: id, name, link, the
 * cover image, whether only its owner sees it, and whether the signed-in user follows it
 * (fstatus, BaseUserBean.FOLLOWS or NONE). A copy (clone) gets a new follow status.
 */
public class WishBoardDetail extends BaseType {
    public String id = "";
    public String name = "";
    public String link = "";
    @SerializedName("cover_image")
    public String coverImage = "";
    public boolean privacy;
    public String fstatus = "";
    /** How many users follow the board. */
    public int likes;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    public String getFstatus() {
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    /** The signed-in user follows the board ("follows" or "both", as for users). */
    public boolean isFollowed() {
        return "follows".equals(fstatus) || "both".equals(fstatus);
    }
}
