/*
 * Holds one mini-program share record, filled by Gson through the JSON keys in its annotations and
 * passed between Android components as a Parcelable. writeToParcel writes the six strings in a
 * fixed order, and MiniProgramInfoCreator reads them back in that same order, so the two must
 * always change together.
 */
package com.lorvodex.entities.hey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeyMiniProgramInfo(
        @SerializedName("path")
        var path: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("desc")
        var desc: String = "",
        @SerializedName("thumb")
        var thumb: String = "",
        @SerializedName("user_name")
        var user_name: String = "",
        @SerializedName("webpage_url")
        var webpage_url: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = MiniProgramInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(path)
            writeString(title)
            writeString(desc)
            writeString(thumb)
            writeString(user_name)
            writeString(webpage_url)
        }
    }

    class MiniProgramInfoCreator : Parcelable.Creator<HeyMiniProgramInfo> {
        /**
         * Reads in the same order writeToParcel wrote: path, title, desc, thumb, user_name,
         * webpage_url; reordering either side silently swaps field values.
         */
        override fun createFromParcel(parcel: Parcel): HeyMiniProgramInfo {
            return HeyMiniProgramInfo(
                    path = parcel.readString(),
                    title = parcel.readString(),
                    desc = parcel.readString(),
                    thumb = parcel.readString(),
                    user_name = parcel.readString(),
                    webpage_url = parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<HeyMiniProgramInfo?> {
            return arrayOfNulls(size)
        }
    }

}
