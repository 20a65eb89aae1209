/*
 * Base feed card extended by BaseNoteMineZo, FriendFollowUserV2 and ColdStartPlaceHolderFeed,
 * holding a first-item flag, a recommend reason, a cursor and two track-id strings. Six type
 * strings name card kinds. The getters for track_id, the track id and the recommend reason turn a
 * stored null into "", so callers of those getters get non-null strings.
 */
package com.lorvodex.matrix.minezo.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * follow feed card
 */
public class MineZo implements Parcelable {
    /**
     * Like the subclasses' parcelling, this restores only a default MineZo. isFirst, cursor,
     * recommendReason and the track ids are not carried, and the result is a MineZo, not a
     * subclass.
     */
    public static final Parcelable.Creator CREATOR = new MineZoCreator();

    /**
     * The single Companion instance, exposing the type strings through getters.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * 标识商家推荐
     */
    public static final String TYPE_RECOMMENDED_VENDORS = "recommend_vendor";

    /**
     * 标识用户推荐
     */
    public static final String TYPE_RECOMMENDED_USERS = "recommend_user";

    /**
     * 朋友笔记标识类型
     */
    public static final String TYPE_FRIEND_POST = "friend_post";

    /** 
     * 冷启动feed
     */
    public static final String TYPE_COLD_START_FEED = "cold_start";

    /**
     * 冷启动占位feed
     */
    public static final String TYPE_COLD_START_PLACEHOLDER = "cold_start_placeholder";

    /** 
     * 新的关注人用户，展示Feed
     */
    public static final String TYPE_FRIEND_FOLLOW_USER_V2 = "friend_follow_user_v2";

    public boolean isFirst;

    /**
     * 推荐原因
     */
    @SerializedName("recommend_reason")
    public String recommendReason = "";

    /**
     * 当前feed的游标
     */
    public String cursor = "";

    public String track_id = "";

    public String trackId = "";

    public static final class MineZoCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // A zero marker yields null instead of an instance; nothing after the marker is read
            // in either case.
            return parcel.readInt() != 0 ? new MineZo() : null;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new MineZo[size];
        }
    }

    /**
     * Field initialisers leave every string at "" and isFirst false.
     */
    public MineZo() {
    }

    // 返回的是 track_id 的值
    public final String getTrackId() {
        // Delegates to getTrack_id, so a null track_id still comes back as "".
        String str = getTrack_id();
        return str != null ? str : "";
    }

    public final void setTrackId(String trackId) {
        // Setters reject null, so the null fallbacks in the getters matter only for values set by
        // direct field assignment.
        Intrinsics.checkParameterIsNotNull(trackId, "<set-?>");
        this.trackId = trackId;
    }

    public final String getTrack_id() {
        // track_id is a public field and can hold null despite the setter's check; null is
        // returned as "".
        String str = this.track_id;
        return str != null ? str : "";
    }

    public final void setTrack_id(String track_id) {
        Intrinsics.checkParameterIsNotNull(track_id, "<set-?>");
        this.track_id = track_id;
    }

    public final String getCursor() {
        // Unlike the other string getters, this returns cursor as stored, null included.
        return this.cursor;
    }

    public final void setCursor(String cursor) {
        Intrinsics.checkParameterIsNotNull(cursor, "<set-?>");
        this.cursor = cursor;
    }

    public final String getRecommendReason() {
        // Null becomes "", so callers always get a non-null reason.
        String str = this.recommendReason;
        return str != null ? str : "";
    }

    public final void setRecommendReason(String recommendReason) {
        Intrinsics.checkParameterIsNotNull(recommendReason, "<set-?>");
        this.recommendReason = recommendReason;
    }

    public final boolean isFirst() {
        return this.isFirst;
    }

    public final void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Writes only the marker read by MineZoCreator.
        parcel.writeInt(1);
    }

    /**
     * Companion holds no state; each getter returns the matching TYPE constant so callers can
     * reach the constants through the Companion instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTYPE_COLD_START_FEED() {
            return MineZo.TYPE_COLD_START_FEED;
        }

        public final String getTYPE_COLD_START_PLACEHOLDER() {
            return MineZo.TYPE_COLD_START_PLACEHOLDER;
        }

        public final String getTYPE_FRIEND_FOLLOW_USER_V2() {
            return MineZo.TYPE_FRIEND_FOLLOW_USER_V2;
        }

        public final String getTYPE_FRIEND_POST() {
            return MineZo.TYPE_FRIEND_POST;
        }

        public final String getTYPE_RECOMMENDED_USERS() {
            return MineZo.TYPE_RECOMMENDED_USERS;
        }

        public final String getTYPE_RECOMMENDED_VENDORS() {
            return MineZo.TYPE_RECOMMENDED_VENDORS;
        }
    }
}
