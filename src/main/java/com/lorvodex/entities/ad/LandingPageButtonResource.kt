/*
 * Holds one landing-page button's colors, top and bottom margins, link and label. Gson fills it
 * from JSON through the serialized names, and it moves between Android components as a Parcelable.
 * writeToParcel and createFromParcel must agree on field order: six strings and two ints are
 * written in a fixed sequence and read back in that same sequence.
 */
package com.lorvodex.entities.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LandingPageButtonResource(@SerializedName("foreground_color") val foregroundColor: String,
                                     @SerializedName("background_color") val backgroundColor: String,
                                     @SerializedName("border_color") val boarderColor: String,
                                     @SerializedName("text_color") val textColor: String,
                                     @SerializedName("margin_top") val marginTop: Int,
                                     @SerializedName("margin_bottom") val marginBottom: Int,
                                     @SerializedName("link") val link: String,
                                     @SerializedName("text") val text: String) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is foreground, background, border and text color, then top margin, bottom margin,
     * link and text. createFromParcel reads by position, so reordering these writes without
     * changing the reads shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(foregroundColor)
        parcel.writeString(backgroundColor)
        parcel.writeString(boarderColor)
        parcel.writeString(textColor)
        parcel.writeInt(marginTop)
        parcel.writeInt(marginBottom)
        parcel.writeString(link)
        parcel.writeString(text)
    }

    companion object CREATOR: Parcelable.Creator<LandingPageButtonResource> {
        override fun createFromParcel(parcel: Parcel): LandingPageButtonResource {
            // Arguments are evaluated left to right in constructor order, which matches the write
            // sequence field for field.
            return LandingPageButtonResource(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LandingPageButtonResource?> {
            return arrayOfNulls(size)
        }
    }

}
