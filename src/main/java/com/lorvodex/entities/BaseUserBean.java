package com.lorvodex.entities;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user as lists show one (fans, follows, recommendations, note authors): who, the avatar, the
 * bio, and the follow relation with the signed-in user (fstatus: none, follows, fans, both).
 */
public class BaseUserBean implements Parcelable, Serializable, Cloneable {
    public static final String NONE = "none";
    public static final String FOLLOWS = "follows";
    public static final String FANS = "fans";
    public static final String BOTH = "both";

    public String id = "";
    public String userid = "";
    public String nickname = "";
    public String name = "";
    public String image = "";
    public String desc = "";
    @SerializedName("red_id")
    public String redId = "";
    @SerializedName("track_id")
    public String trackId = "";
    public String fstatus = NONE;
    public boolean followed;
    @SerializedName("red_official_verify_type")
    public int redOfficialVerifyType;
    @SerializedName("display_medal")
    public boolean displayMedal;
    @SerializedName("already_in_days")
    public int alreadyInDays;
    public boolean showDivider = true;
    public boolean searchFollowUser;
    public UserLiveState live = new UserLiveState();
    public int recommendUserIndex;
    /** The paging cursor a fans list answers with each user. */
    public String rid = "";

    public BaseUserBean() {
    }

    protected BaseUserBean(Parcel in) {
        id = in.readString();
        userid = in.readString();
        nickname = in.readString();
        name = in.readString();
        image = in.readString();
        desc = in.readString();
        redId = in.readString();
        trackId = in.readString();
        fstatus = in.readString();
        followed = in.readInt() == 1;
        redOfficialVerifyType = in.readInt();
        displayMedal = in.readInt() == 1;
        alreadyInDays = in.readInt();
        live = in.readParcelable(UserLiveState.class.getClassLoader());
    }

    /** The user's id, whichever of "id" and "userid" the answer filled. */
    public String getId() {
        return id == null || id.isEmpty() ? userid : id;
    }

    public String getUserid() {
        return userid == null || userid.isEmpty() ? id : userid;
    }

    public String getNickname() {
        return nickname == null || nickname.isEmpty() ? name : nickname;
    }

    public String getName() {
        return name == null || name.isEmpty() ? nickname : name;
    }

    public String getImage() {
        return image;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The avatar (image), as the account's "images" names it. */
    public void setImages(String images) {
        this.image = images;
    }

    /** The avatar (image), as the ad cards read it ("images"). */
    public String getImages() {
        return image;
    }

    public String getDesc() {
        return desc;
    }

    public String getRedId() {
        return redId;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getFstatus() {
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    /** Whether the signed-in user follows this one. */
    public boolean isFollowed() {
        return followed || FOLLOWS.equals(fstatus) || BOTH.equals(fstatus);
    }

    /** Follows or unfollows, keeping fstatus in step (a fan followed back is "both"). */
    public void setFollowed(boolean followed) {
        this.followed = followed;
        boolean fan = FANS.equals(fstatus) || BOTH.equals(fstatus);
        fstatus = followed ? (fan ? BOTH : FOLLOWS) : (fan ? FANS : NONE);
    }

    /** The follow button's text for the relation: both, followed, oneself ("same"), or follow (none and fans alike). */
    public String getFstatusString(Resources resources) {
        if (BOTH.equals(fstatus)) {
            return resources.getString(R.string.entities_each_follow);
        }
        if ("same".equals(fstatus)) {
            return resources.getString(R.string.entities_mine);
        }
        if (isFollowed()) {
            return resources.getString(R.string.entities_has_follow);
        }
        return resources.getString(R.string.entities_follow_it);
    }

    /** A copy (a list row is changed on it while the shown list keeps the old one). */
    @Override
    public BaseUserBean clone() {
        try {
            return (BaseUserBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public int getRedOfficialVerifyType() {
        return redOfficialVerifyType;
    }

    public boolean getDisplayMedal() {
        return displayMedal;
    }

    public int getAlreadyInDays() {
        return alreadyInDays;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public boolean isSearchFollowUser() {
        return searchFollowUser;
    }

    public UserLiveState getLive() {
        return live;
    }

    public int getRecommendUserIndex() {
        return recommendUserIndex;
    }

    public void setRecommendUserIndex(int recommendUserIndex) {
        this.recommendUserIndex = recommendUserIndex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userid);
        dest.writeString(nickname);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(desc);
        dest.writeString(redId);
        dest.writeString(trackId);
        dest.writeString(fstatus);
        dest.writeInt(followed ? 1 : 0);
        dest.writeInt(redOfficialVerifyType);
        dest.writeInt(displayMedal ? 1 : 0);
        dest.writeInt(alreadyInDays);
        dest.writeParcelable(live, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseUserBean> CREATOR = new Creator<BaseUserBean>() {
        @Override
        public BaseUserBean createFromParcel(Parcel in) {
            return new BaseUserBean(in);
        }

        @Override
        public BaseUserBean[] newArray(int size) {
            return new BaseUserBean[size];
        }
    };
}
