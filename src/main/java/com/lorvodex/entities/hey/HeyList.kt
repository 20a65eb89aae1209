/*
 * Groups a user, a list of items and album fields, mapped from JSON by Gson and passed through
 * parcels. writeToParcel and the Parcel constructor use the same field order; nested objects go
 * through writeParcelable and writeParcelableArray, which store each class name, so reading them
 * needs the matching class loader. CREATOR only wraps the Parcel constructor.
 */
package com.lorvodex.entities.hey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class HeyList(
        @SerializedName("user")
        var user: HeyFollowUser = HeyFollowUser(),
        @SerializedName("hey_list")
        var hey_list: ArrayList<HeyItem> = ArrayList(),
        @SerializedName("total_count")
        var total_count: Int = 0,
        @SerializedName("cover_image")
        var cover_image: String = "",
        @SerializedName("album_name")
        var album_name: String = "",
        @SerializedName("album_type")
        var album_type: String = "",
        @SerializedName("album_id")
        var album_id: Long = 0,
        @SerializedName("count")
        var count: Int = 0,
        @SerializedName("view_type")
        var view_type: Int = 0,
        @SerializedName("album_info")
        var album_info: HeyAlbumInfo = HeyAlbumInfo()) : Parcelable {


    constructor(parcel: Parcel) : this(
            parcel.readParcelable<HeyFollowUser>(HeyFollowUser::class.java.classLoader)!!,
            parcel.readParcelableArray(HeyItem::class.java.classLoader)!!.map { it as HeyItem }.toCollection(ArrayList<HeyItem>()),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable<HeyAlbumInfo>(HeyAlbumInfo::class.java.classLoader)!!) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(user, flags)
        dest.writeParcelableArray(hey_list.toTypedArray(), flags)
        dest.writeInt(total_count)
        dest.writeString(cover_image)
        dest.writeString(album_name)
        dest.writeString(album_type)
        dest.writeLong(album_id)
        dest.writeInt(count)
        dest.writeInt(view_type)
        dest.writeParcelable(album_info, flags)
    }

    /**
     * Always builds a plain HeyList, so a subclass needs its own CREATOR to keep its type.
     */
    companion object CREATOR : Parcelable.Creator<HeyList> {
        override fun createFromParcel(parcel: Parcel): HeyList {
            return HeyList(parcel)
        }

        override fun newArray(size: Int): Array<HeyList?> {
            return arrayOfNulls(size)
        }
    }
}
