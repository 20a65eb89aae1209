/*
 * Groups a list of landing pages with an optional page id, and both default to empty or null so
 * they may be absent. The parcel holds a count, then each page's own encoding, then the id.
 */
package com.lorvodex.entities.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LandingPageInfo(@SerializedName("pages") val pages: List<LandingPage> = emptyList(),
                           @SerializedName("pageId") val pageId: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many LandingPage records to read before the id. For
        // example, two pages give 2, page one, page two, id, and an empty list writes 0 so reading
        // goes straight to the id.
        parcel.writeInt(pages.size)
        pages.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(pageId)
    }

    companion object CREATOR: Parcelable.Creator<LandingPageInfo> {
        override fun createFromParcel(parcel: Parcel): LandingPageInfo {
            val size = parcel.readInt()
            val pages = ArrayList<LandingPage>(size)
            repeat(size) {
                pages.add(LandingPage.CREATOR.createFromParcel(parcel))
            }
            return LandingPageInfo(pages, parcel.readString())
        }

        override fun newArray(size: Int): Array<LandingPageInfo?> {
            return arrayOfNulls(size)
        }
    }

}
