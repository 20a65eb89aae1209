/*
 * Holds a landing page's type, background colour and resource list, and carries them through a
 * Parcel. writeToParcel writes the type, the colour, the resource count and then each resource.
 * The Parcel constructor reads the count and calls LandingPageResource's creator that many times.
 */
package com.lorvodex.entities.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LandingPage(
    @SerializedName("type")
    var type: String?,
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("values")
    val resources: List<LandingPageResource>
) : Parcelable {
    /**
     * type is nullable, so it is read without !!, unlike backgroundColor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<LandingPageResource>(count).apply {
                var size = count
                // Counts down from the written size, so a size of 3 reads three resources and 0
                // gives an empty list.
                while (size != 0) {
                    add(LandingPageResource.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
        }
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
        parcel.writeInt(resources.size)
        resources.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LandingPage> {
        override fun createFromParcel(parcel: Parcel): LandingPage {
            return LandingPage(parcel)
        }

        override fun newArray(size: Int): Array<LandingPage?> {
            return arrayOfNulls(size)
        }
    }
}
