package com.lorvodex.entities.hey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One hey (a short photo or video story) of a user's hey list: its id, media type (1 photo, 2 video),
 * media url and placeholder image, whether the signed-in user has seen it, and its time in seconds.
 * A hey still being posted from this device carries its post session's id, template sub type and
 * media source, with is_upload set until the server has it.
 */
open class HeyItem @JvmOverloads constructor(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("url")
        var url: String = "",
        @SerializedName("viewed")
        var viewed: Boolean = false,
        @SerializedName("time")
        var time: Long = 0,
        @SerializedName("placeholder")
        var placeholder: String = "",
        @SerializedName("session_id")
        var session_id: String = "",
        @SerializedName("sub_template_type")
        var sub_template_type: Int = 0,
        @SerializedName("media_source")
        var media_source: String = "",
        var is_upload: Boolean = false) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt() != 0) {
        user = parcel.readParcelable(HeyFollowUser::class.java.classLoader) ?: HeyFollowUser()
    }

    /** The hey's author, where the server sends it with the hey (the detail page tracks by it). */
    @SerializedName("user")
    var user: HeyFollowUser = HeyFollowUser()

    /** The stickers placed on a hey still being posted from this device (its post session's), for its placeholder. */
    @SerializedName("interact_stickers")
    var interact_stickers: List<com.lorvodex.hey.heylist.bean.HeyDetailBean.FloatStickerBean> = emptyList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(type)
        dest.writeString(url)
        dest.writeInt(if (viewed) 1 else 0)
        dest.writeLong(time)
        dest.writeString(placeholder)
        dest.writeString(session_id)
        dest.writeInt(sub_template_type)
        dest.writeString(media_source)
        dest.writeInt(if (is_upload) 1 else 0)
        dest.writeParcelable(user, flags)
    }

    override fun toString(): String {
        return "HeyItem(id=$id, type=$type, url=$url, viewed=$viewed, time=$time, session_id=$session_id, is_upload=$is_upload)"
    }

    companion object CREATOR : Parcelable.Creator<HeyItem> {
        override fun createFromParcel(parcel: Parcel): HeyItem {
            return HeyItem(parcel)
        }

        override fun newArray(size: Int): Array<HeyItem?> {
            return arrayOfNulls(size)
        }
    }
}
