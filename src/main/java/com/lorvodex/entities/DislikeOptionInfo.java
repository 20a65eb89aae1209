package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What the feed's dislike panel knows about a note's author: whether the user follows them, in
 * which case "dislike author" offers to unfollow instead of sending the dislike.
 */
public class DislikeOptionInfo implements Parcelable {
    @SerializedName("follow_user")
    public boolean followUser;

    public DislikeOptionInfo() {
    }

    protected DislikeOptionInfo(Parcel in) {
        followUser = in.readByte() == 1;
    }

    public boolean getFollowUser() {
        return followUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (followUser ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DislikeOptionInfo> CREATOR = new Creator<DislikeOptionInfo>() {
        @Override
        public DislikeOptionInfo createFromParcel(Parcel in) {
            return new DislikeOptionInfo(in);
        }

        @Override
        public DislikeOptionInfo[] newArray(int size) {
            return new DislikeOptionInfo[size];
        }
    };
}
