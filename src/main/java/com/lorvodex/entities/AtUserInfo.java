package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of nickname and userid; both are checked non-null at construction.
 */
public final class AtUserInfo implements Parcelable {
    public final String nickname;
    public final String userid;
    public static final AtUserInfo.AtUserInfoCreator CREATOR = new AtUserInfo.AtUserInfoCreator((DefaultConstructorMarker)null);

    public int describeContents() {
        return 0;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getUserid() {
        return this.userid;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.nickname);
        parcel.writeString(this.userid);
    }

    public AtUserInfo(String nickname, String userid) {
        super();
        Intrinsics.checkParameterIsNotNull(nickname, "nickname");
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        this.nickname = nickname;
        this.userid = userid;
    }

    // Missing strings in the parcel become empty strings.
    public AtUserInfo(Parcel parcel) {
        // Reads nickname first, then userid, matching writeToParcel; a null string written by
        // another writer becomes "" so the non-null checks pass.
        this(Objects.toString(parcel.readString(), ""), Objects.toString(parcel.readString(), ""));
    }

    public static final class AtUserInfoCreator implements android.os.Parcelable.Creator<AtUserInfo> {
        public AtUserInfoCreator() {
        }

        public AtUserInfoCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public AtUserInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new AtUserInfo(parcel);
        }

        @Override
        public AtUserInfo[] newArray(int size) {
            return new AtUserInfo[size];
        }
    }
}
