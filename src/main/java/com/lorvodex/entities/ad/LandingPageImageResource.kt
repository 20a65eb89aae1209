/*
 * Wraps the single resource URL of a landing-page image, which Gson parses from "resource_url". It
 * is parcelled as exactly one string, and createFromParcel reads that string back as the only
 * field.
 */
package com.lorvodex.entities.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LandingPageImageResource(@SerializedName("resource_url") val resourceUrl: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * Inside with(parcel), writeString acts on the parcel that was passed in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(resourceUrl)
    }

    companion object CREATOR : Parcelable.Creator<LandingPageImageResource> {
        override fun createFromParcel(parcel: Parcel): LandingPageImageResource {
            return LandingPageImageResource(parcel.readString())
        }

        override fun newArray(size: Int): Array<LandingPageImageResource?> {
            return arrayOfNulls(size)
        }
    }


}
