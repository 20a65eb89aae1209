/*
 * Holds the user shown on a banner, mapped from the JSON keys userid, nickname and images, and
 * carries it through a Parcel as three strings. BannerAd writes this object only after a 1 flag.
 */
package com.lorvodex.entities.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerAdUser(
    @SerializedName("userid")
    val id: String = "",
    @SerializedName("nickname")
    val name: String = "",
    @SerializedName("images")
    val icon: String = "") : Parcelable {

    /**
     * Reads id, name and icon in the order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerAdUser> {
            override fun createFromParcel(parcel: Parcel): BannerAdUser {
                return BannerAdUser(parcel)
            }

            override fun newArray(size: Int): Array<BannerAdUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
