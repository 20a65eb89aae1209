package com.lorvodex.entities.minezo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The live room of a story's author, when the author is live: room id, the link that opens it, and
 * whether it holds a lucky draw, red packets or goods (which pick the live tag shown and reported).
 */
class LiveRoomInfoBean @JvmOverloads constructor(
        @SerializedName("room_id")
        var room_id: String = "",
        @SerializedName("live_link")
        var live_link: String = "",
        @SerializedName("has_draw")
        var hasDraw: Boolean = false,
        @SerializedName("has_red_packet")
        var has_red_packet: Boolean = false,
        @SerializedName("has_goods")
        var hasGoods: Boolean = false) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(room_id)
        dest.writeString(live_link)
        dest.writeInt(if (hasDraw) 1 else 0)
        dest.writeInt(if (has_red_packet) 1 else 0)
        dest.writeInt(if (hasGoods) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomInfoBean> {
        override fun createFromParcel(parcel: Parcel): LiveRoomInfoBean {
            return LiveRoomInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<LiveRoomInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
