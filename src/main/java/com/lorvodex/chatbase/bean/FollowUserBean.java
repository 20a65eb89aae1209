package com.lorvodex.chatbase.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A user the signed-in user follows, as the IM server lists them for the pickers (mutual friends, followed-user
 * search): id, nickname, avatar, the follow relation ("both": they follow each other) and the official badge.
 */
public class FollowUserBean {
    @SerializedName("userid")
    private String id = "";
    private String nickname = "";
    @SerializedName("images")
    private String image = "";
    @SerializedName("fstatus")
    private String followStatus = "";
    @SerializedName("red_official_verified")
    private boolean officialVerified;
    @SerializedName("red_official_verify_type")
    private int officialVerifyType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public boolean getOfficialVerified() {
        return officialVerified;
    }

    public void setOfficialVerified(boolean officialVerified) {
        this.officialVerified = officialVerified;
    }

    public int getOfficialVerifyType() {
        return officialVerifyType;
    }

    public void setOfficialVerifyType(int officialVerifyType) {
        this.officialVerifyType = officialVerifyType;
    }
}
