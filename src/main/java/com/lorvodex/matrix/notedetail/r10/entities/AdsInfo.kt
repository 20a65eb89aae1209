package com.lorvodex.matrix.notedetail.r10.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdsInfo(
        @SerializedName("ads_id")
        val adsId: String = "",
        @SerializedName("note_id")
        val noteId: String = "",
        @SerializedName("ads_uuid")
        val adsUuid: String = "",
        @SerializedName("ads_type")
        val adsType: String = "",
        @SerializedName("ads_desc")
        val adsDesc: String = "",
        @SerializedName("track_id")
        val trackId: String = ""
): Parcelable {

    /** The ad's id (its ads_id), as the explore feed reads it. */
    val id: String
        get() = adsId

    /** Whether the ad reports its own impressions and clicks, and whether it is a video ad (the feed's ad items; not parcelled). */
    @SerializedName("is_tracking")
    var isTracking: Boolean = false

    @SerializedName("is_video_ads")
    var isVideoAds: Boolean = false

    /** The ad's link, its banner ad's author and its video ad's title (the explore feed's video ad card reads them; not parcelled). */
    var link: String = ""

    @SerializedName("banner_ad")
    var bannerAd: BannerAd? = null

    @SerializedName("native_video_ad")
    var nativeVideoAd: NativeVideoAd? = null

    class BannerAd(val user: AdUser? = null)

    class AdUser(val id: String = "", val name: String = "", val icon: String = "")

    class NativeVideoAd(val title: String = "")

    override fun describeContents() = 0

    /**
     * Fields are written in declaration order; createFromParcel reads them back positionally, so
     * reordering either side without the other swaps values between fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(adsId)
        writeString(noteId)
        writeString(adsUuid)
        writeString(adsType)
        writeString(adsDesc)
        writeString(trackId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdsInfo> = object : Parcelable.Creator<AdsInfo> {
            // readString may return null, which would fail the non-null String parameters at
            // construction.
            override fun createFromParcel(source: Parcel): AdsInfo = AdsInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<AdsInfo?> = arrayOfNulls(size)
        }
    }
}
