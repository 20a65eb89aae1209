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
     * The header's banner picture as its full-size preview shows it: the picture, whether the viewer may change it,
     * and the tips shown under it (none when null).
     */
    public static class BannerInfo implements android.os.Parcelable {
        private final String image;
        private final boolean allowEdit;
        private final BannerInfoGalleryTips galleryTips;

        public BannerInfo(String image, boolean allowEdit, BannerInfoGalleryTips galleryTips) {
            this.image = image;
            this.allowEdit = allowEdit;
            this.galleryTips = galleryTips;
        }

        public String getImage() {
            return image;
        }

        public boolean getAllowEdit() {
            return allowEdit;
        }

        public BannerInfoGalleryTips getGalleryTips() {
            return galleryTips;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel out, int flags) {
            out.writeString(image);
            out.writeInt(allowEdit ? 1 : 0);
            out.writeString(galleryTips == null ? null : galleryTips.title);
            out.writeString(galleryTips == null ? null : galleryTips.subtitle);
        }

        public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
            @Override
            public BannerInfo createFromParcel(android.os.Parcel in) {
                String image = in.readString();
                boolean allowEdit = in.readInt() != 0;
                String title = in.readString();
                String subtitle = in.readString();
                return new BannerInfo(image, allowEdit, title == null && subtitle == null ? null : new BannerInfoGalleryTips(title, subtitle));
            }

            @Override
            public BannerInfo[] newArray(int size) {
                return new BannerInfo[size];
            }
        };
    }

    /** The title and subtitle shown under a banner's preview. */
    public static class BannerInfoGalleryTips {
        private final String title;
        private final String subtitle;

        public BannerInfoGalleryTips(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }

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
