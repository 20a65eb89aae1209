/*
 * Holds album metadata mapped from JSON by Gson and makes it parcelable as three strings and one
 * int.
 */
package com.lorvodex.entities.hey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeyAlbumInfo(
        @SerializedName("album_desc")
        var album_desc: String = "",
        @SerializedName("total_count")
        var total_count: Int = 0,
        @SerializedName("album_emoji")
        var album_emoji: String = "",
        @SerializedName("punch_id")
        var punch_id: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is string, int, string, string; createFromParcel reads by position, so adding or
     * reordering a field means changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(album_desc)
        dest.writeInt(total_count)
        dest.writeString(album_emoji)
        dest.writeString(punch_id)
    }

    companion object CREATOR : Parcelable.Creator<HeyAlbumInfo> {
        override fun createFromParcel(parcel: Parcel): HeyAlbumInfo {
            // Arguments map by position to album_desc, total_count, album_emoji and punch_id.
            return HeyAlbumInfo(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HeyAlbumInfo?> {
            return arrayOfNulls(size)
        }
    }
}
