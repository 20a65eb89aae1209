/*
 * Holds an ad's text fields plus its template and landing-page types, filled from JSON by Gson
 * through the SerializedName keys, and carries them across Android parcels. writeToParcel and
 * CREATOR.createFromParcel must agree field by field: four strings, then an int flag, then the
 * optional nested landing-page data.
 */
package com.lorvodex.entities.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NativeVideoAd constructor(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("template_type")
    val templateType: String = "",
    @SerializedName("landingpage_type")
    val landingPageType: String = "",

    @SerializedName("landingpage_info")
    val landingPageInfo: LandingPageInfo? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.desc)
        dest.writeString(this.templateType)
        dest.writeString(this.landingPageType)
        // The 1/0 marker tells the reader whether nested bytes follow; the nested object is
        // written inline without a class name, so the reader has to call LandingPageInfo.CREATOR
        // directly.
        if (landingPageInfo != null) {
            dest.writeInt(1)
            landingPageInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NativeVideoAd> {
        /**
         * Reads in write order; each !! relies on the string having been written non-null, as
         * writeToParcel does.
         */
        override fun createFromParcel(source: Parcel): NativeVideoAd {
            return NativeVideoAd(
                title = source.readString()!!,
                desc = source.readString()!!,
                templateType = source.readString()!!,
                landingPageType = source.readString()!!,
                landingPageInfo = if (source.readInt() != 0) {
                    LandingPageInfo.CREATOR.createFromParcel(source)
                } else {
                    null
                }

            )
        }

        override fun newArray(size: Int): Array<NativeVideoAd?> {
            return arrayOfNulls(size)
        }
    }
}
