/*
 * Holds one banner ad that Gson maps from JSON keys such as template_type and button_info, with
 * optional user, icon and button parts, and carries it across Android Parcels. writeToParcel
 * writes type and title, then for each of user, icon and button a 1 flag followed by that object's
 * fields, or a 0 flag alone. The Parcel constructor reads in that same order, so both sides must
 * change together.
 */
package com.lorvodex.entities.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerAd(
    @SerializedName("template_type")
    val type: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("user")
    val user: BannerAdUser? = null,
    @SerializedName("icon")
    val icon: BannerAdIcon? = null,
    @SerializedName("button_info")
    val button: BannerAdButton? = null) : Parcelable {

    /**
     * A flag other than zero means the nested object follows it. For example, a banner with only
     * an icon writes the flags 0, 1, 0 and builds the icon from the middle one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.run { if (readInt() != 0) {BannerAdUser.CREATOR.createFromParcel(parcel)} else null },
        parcel.run { if (readInt() != 0) {BannerAdIcon.CREATOR.createFromParcel(parcel)} else null },
        parcel.run { if (readInt() != 0) {BannerAdButton.CREATOR.createFromParcel(parcel)} else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)

        if (user != null) {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (icon != null) {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (button != null) {
            parcel.writeInt(1)
            button.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerAd> {
            override fun createFromParcel(parcel: Parcel): BannerAd {
                return BannerAd(parcel)
            }

            override fun newArray(size: Int): Array<BannerAd?> {
                return arrayOfNulls(size)
            }
        }
    }
}
