/*
 * Holds a landing-page video's resource URL and image URL, mapped by Gson from "resource_url" and
 * "image_url". It is parcelled as those two strings in that order.
 */
package com.lorvodex.entities.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LandingPageVideoResource(@SerializedName("resource_url") val resourceUrl: String,
                                    @SerializedName("image_url") val imageUrl: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourceUrl)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR: Parcelable.Creator<LandingPageVideoResource> {
        override fun createFromParcel(parcel: Parcel): LandingPageVideoResource {
            // Reads resourceUrl first and then imageUrl, mirroring writeToParcel, so swapping
            // either order would exchange the two URLs.
            return LandingPageVideoResource(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LandingPageVideoResource?> {
            return arrayOfNulls(size)
        }
    }
}
