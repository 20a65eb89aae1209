/*
 * Describes one landing-page element by id, type, width and height, with optional nested video,
 * image and button resources. Gson fills it from JSON. When parcelled, each nullable nested
 * resource is preceded by an int flag, 1 when present and 0 when null, so the reader knows whether
 * to decode it or use null. The nested classes' own write and create methods handle their fields,
 * so this layout depends on theirs.
 */
package com.lorvodex.entities.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LandingPageResource(@SerializedName("id") val id: String,
                               @SerializedName("type") val type: String,
                               @SerializedName("width") val width :Int,
                               @SerializedName("height") val height: Int,
                               @SerializedName("video_info") val videoInfo: LandingPageVideoResource?,
                               @SerializedName("image_info") val imageInfo: LandingPageImageResource?,
                               @SerializedName("button_info") val buttonInfo: LandingPageButtonResource?) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is id, type, width and height, then a flag plus body for video, image and button,
     * in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // The flag lets the reader tell an absent resource from a present one. For example, with
        // only an image, the parcel after height holds 0, then 1, the image URL, then 0.
        if (null != videoInfo) {
            parcel.writeInt(1)
            videoInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (null != imageInfo) {
            parcel.writeInt(1)
            imageInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (null != buttonInfo) {
            parcel.writeInt(1)
            buttonInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR: Parcelable.Creator<LandingPageResource> {
        override fun createFromParcel(parcel: Parcel): LandingPageResource {
            // Kotlin evaluates arguments left to right, so each flag is read just before its body,
            // matching the write order. Any nonzero flag counts as present.
            return LandingPageResource(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                    if (parcel.readInt() != 0) {
                        LandingPageVideoResource.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        LandingPageImageResource.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        LandingPageButtonResource.createFromParcel(parcel)
                    } else {
                        null
                    })
        }

        override fun newArray(size: Int): Array<LandingPageResource?> {
            return arrayOfNulls(size)
        }
    }

}
