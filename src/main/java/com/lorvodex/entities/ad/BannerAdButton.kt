/*
 * Holds a banner button's label and colour string, with #F5F5F5 as the default colour. It writes
 * both strings to a Parcel, and the Parcel constructor reads them back in the same order.
 */
package com.lorvodex.entities.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerAdButton(
    @SerializedName("button_label")
    val text: String = "",
    @SerializedName("button_color")
    val color: String = "#F5F5F5") : Parcelable {

    /**
     * Reads text before color, matching the order that writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerAdButton> {
            override fun createFromParcel(parcel: Parcel): BannerAdButton {
                return BannerAdButton(parcel)
            }

            override fun newArray(size: Int): Array<BannerAdButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
