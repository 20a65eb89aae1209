/*
 * Holds the author of a hey list, which Gson fills by the SerializedName keys. It travels in a
 * Parcel as id, name and image, then the verified flag as an int.
 */
package com.lorvodex.entities.hey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The author of a hey list: user id, nickname, avatar image and whether the account is officially
 * verified.
 */
class HeyFollowUser @JvmOverloads constructor(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("image")
        var image: String = "",
        @SerializedName("red_official_verified")
        var red_official_verified: Boolean = false) : Parcelable {

    /**
     * Reads in writeToParcel's order. A null string becomes "", and any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag is written as 1 or 0. Keep this order in step with the parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeInt(if (red_official_verified) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HeyFollowUser> {
        override fun createFromParcel(parcel: Parcel): HeyFollowUser {
            return HeyFollowUser(parcel)
        }

        override fun newArray(size: Int): Array<HeyFollowUser?> {
            return arrayOfNulls(size)
        }
    }
}
