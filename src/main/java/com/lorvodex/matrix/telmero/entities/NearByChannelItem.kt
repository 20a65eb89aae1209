/*
 * Holds one channel entry as five strings and makes it Parcelable. writeToParcel writes the fields
 * in declaration order, and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.lorvodex.matrix.telmero.entities

import android.os.Parcel
import android.os.Parcelable

data class NearByChannelItem(val id: String = "",
                             val title: String = "",
                             val desc: String = "",
                             val image: String = "",
                             val link: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        writeString(desc)
        writeString(image)
        writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearByChannelItem> = object : Parcelable.Creator<NearByChannelItem> {
            // The `!!` reads rely on writeToParcel having written five non-null strings, which the
            // non-null field types guarantee.
            override fun createFromParcel(source: Parcel): NearByChannelItem = NearByChannelItem(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<NearByChannelItem?> = arrayOfNulls(size)
        }
    }
}
