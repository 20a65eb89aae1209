/*
 * Holds a banner icon's num, text, url, dark_url, height and width, all kept as strings from JSON.
 * writeToParcel writes the six values in declaration order, and the Parcel constructor reads them
 * back in that order. Adding or moving a field therefore means changing both.
 */
package com.lorvodex.entities.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerAdIcon(
    @SerializedName("num")
    val num: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("dark_url")
    val dark_url: String = "",
    @SerializedName("height")
    val height: String = "",
    @SerializedName("width")
    val width: String = "") : Parcelable {

    /**
     * No field is nullable, so each value written is non-null and the !! assertions hold for
     * parcels made by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(num)
        parcel.writeString(text)
        parcel.writeString(url)
        parcel.writeString(dark_url)
        parcel.writeString(height)
        parcel.writeString(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerAdIcon> {
            override fun createFromParcel(parcel: Parcel): BannerAdIcon {
                return BannerAdIcon(parcel)
            }

            override fun newArray(size: Int): Array<BannerAdIcon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
