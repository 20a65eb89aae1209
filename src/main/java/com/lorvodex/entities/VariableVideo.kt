/*
 * Pairs a description with a video URL and parcels them as two strings. createFromParcel reads
 * desc before url, mirroring writeToParcel; changing either order alone would swap the two values.
 */
package com.lorvodex.entities

import android.os.Parcel
import android.os.Parcelable

data class VariableVideo(
        val desc: String,
        val url: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<VariableVideo> {
        override fun createFromParcel(source: Parcel): VariableVideo {
            return with(source) {
                VariableVideo(readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<VariableVideo?> {
            return arrayOfNulls(size)
        }
    }

}
