package com.lorvodex.account.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A user's profile as the server sends it (api/sns/v3/user/info); the signed-in account extends it.
 */
public class UserInfo {
    public String userid = "";
    public String nickname = "";
    public String images = "";
    @SerializedName("avatar")
    public String avatar = "";
    public String desc = "";
    @SerializedName("red_id")
    public String redId = "";
    public int gender;
    public String fans = "0";
    /** How many users this user follows. */
    public int follows;
    public int ndiscovery;
    public int nboards;
    @SerializedName("collected_notes_num")
    public int collectedNotesNum;
    public boolean blocked;
    @SerializedName("fstatus_followed")
    public boolean followed;
    @SerializedName("recommend_illegal")
    public boolean recommendIllegal;
    @SerializedName("red_official_verify_type")
    public int redOfficialVerifyType;
    /** The profile header's banner image url and its colour (#RRGGBB), empty when none is set. */
    @SerializedName("banner_image")
    public String bannerImage = "";
    @SerializedName("banner_color")
    public String bannerColor = "";
    /** The labels shown under the user's name (age, place, ...). */
    public java.util.ArrayList<Tag> tags = new java.util.ArrayList<>();

    /** One of the user's labels; refreshUserInfo asks the profile page to reload the user when it resumes. */
    public static class Tag {
        public String name = "";
        @SerializedName("refresh_user_info")
        public boolean refreshUserInfo;

        public String getName() {
            return name;
        }

        public boolean getRefreshUserInfo() {
            return refreshUserInfo;
        }
    }

    /** The link of the brand data page the profile's data icon opens, empty for other users. */
    @SerializedName("brand_chart_url")
    public String brandChartUrl = "";
    /** The notice about the account shown on top of the profile page, null when none. */
    @SerializedName("notice_bar")
    public NoticeBar noticeBar;

    /**
     * A notice on the profile page: its text; a tap opens its link, or (type 3) shows its alert in a
     * dialog.
     */
    public static class NoticeBar {
        public int type;
        public String content = "";
        public String link = "";
        public Alert alert;

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }

        public Alert getAlert() {
            return alert;
        }

        /** The dialog a type-3 notice shows. */
        public static class Alert {
            public String title = "";
            public String content = "";

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }

    public NoticeBar getNoticeBar() {
        return noticeBar;
    }

    public java.util.ArrayList<Tag> getTags() {
        return tags;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImages() {
        return images;
    }

    /** The avatar url: the "avatar" field, else the profile image. */
    public String getAvatar() {
        return avatar == null || avatar.isEmpty() ? images : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDesc() {
        return desc;
    }

    public String getRedId() {
        return redId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getFans() {
        return fans;
    }

    public int getNdiscovery() {
        return ndiscovery;
    }

    public int getNboards() {
        return nboards;
    }

    public void setNboards(int nboards) {
        this.nboards = nboards;
    }

    public int getCollectedNotesNum() {
        return collectedNotesNum;
    }

    public void setCollectedNotesNum(int collectedNotesNum) {
        this.collectedNotesNum = collectedNotesNum;
    }

    public boolean getBlocked() {
        return blocked;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isRecommendIllegal() {
        return recommendIllegal;
    }

    public int getRedOfficialVerifyType() {
        return redOfficialVerifyType;
    }
}
