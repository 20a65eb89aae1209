/*
 * Extends HeyList with a type, live room info and a publish status, and carries them through Gson
 * and Android parceling. The parcel constructor lets HeyList read its part first, then reads type,
 * the live room info and the status. writeToParcel writes HeyList's part first and then those
 * three in the same order, so the two must stay in step.
 */
package com.lorvodex.entities.minezo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.hey.HeyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public  class FollowStoryListBean extends HeyList implements Parcelable{

    /**
     * This typed creator returns FollowStoryListBean directly and hands the parcel to the parcel
     * constructor.
     */
    public static final Parcelable.Creator<FollowStoryListBean> CREATOR = new Parcelable.Creator<FollowStoryListBean>() {
        @Override
        public FollowStoryListBean createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new FollowStoryListBean(parcel);
        }

        @Override
        public FollowStoryListBean[] newArray(int size) {
            return new FollowStoryListBean[size];
        }
    };

    @SerializedName("type")
    public int type;

    @SerializedName("live_room_info")
    public  LiveRoomInfoBean live_room_info = new LiveRoomInfoBean();

    /**
     * The HEY_PUBLISH_STATUS constants below give these codes names; for example, 4 is
     * HEY_PUBLISH_STATUS_FAILED.
     */
    public int hey_publish_status;      // 0普通, 1发布成功, 2成片合并 3正在发布 4发布失败
    public static final Companion Companion = new Companion(null);
    public static final int HEY_PUBLISH_STATUS_COMMON = 0;
    public static final int HEY_PUBLISH_STATUS_FAILED = 4;
    public static final int HEY_PUBLISH_STATUS_MERGING = 2;
    public static final int HEY_PUBLISH_STATUS_PUBLISHING = 3;
    public static final int HEY_PUBLISH_STATUS_SUCCESS = 1;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final LiveRoomInfoBean getLive_room_info() {
        return this.live_room_info;
    }

    public final void setLive_room_info(LiveRoomInfoBean liveRoomInfoBean) {
        Intrinsics.checkParameterIsNotNull(liveRoomInfoBean, "<set-?>");
        this.live_room_info = liveRoomInfoBean;
    }

    public final int getHey_publish_status() {
        return this.hey_publish_status;
    }

    public final void setHey_publish_status(int heyPublishStatus) {
        this.hey_publish_status = heyPublishStatus;
    }

    public FollowStoryListBean() {
        // HeyList's defaults for all ten of its parameters.
        super();
    }

    public FollowStoryListBean(Parcel parcel) {
        super(parcel);
        this.type = parcel.readInt();
        // The live room info was written with writeParcelable, so it is read back with its class
        // loader. A null result reaches throwNpe, and construction ends with an exception instead
        // of a half-filled object.
        Parcelable readParcelable = parcel.readParcelable(LiveRoomInfoBean.class.getClassLoader());
        if (readParcelable != null) {
            this.live_room_info = (LiveRoomInfoBean) readParcelable;
            this.hey_publish_status = parcel.readInt();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // HeyList's fields go first because the parcel constructor calls super(parcel) before
        // reading anything of its own.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.type);
        parcel.writeParcelable(this.live_room_info, flags);
        parcel.writeInt(this.hey_publish_status);
    }


    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker parameter is ignored; this overload only delegates to the empty constructor,
         * and the static Companion field is built through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
