/*
 * Holds an image URL with its width and height so it can travel between Android components as a
 * Parcelable, written and read back as one string followed by two ints.
 */
package com.lorvodex.matrix.notedetail.r10.entities

import android.os.Parcel
import android.os.Parcelable

data class Icon(
        val url: String = "",
        val width: Int = 0,
        val height: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeInt(width)
        writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Icon> = object : Parcelable.Creator<Icon> {
            // Reads must follow writeToParcel's order exactly; the two ints carry no labels, so
            // swapping them would silently exchange width and height.
            override fun createFromParcel(source: Parcel): Icon = Icon(
                    source.readString(),
                    source.readInt(),
                    source.readInt()
            )
            override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)
        }
    }
}
