/*
 * Holds an icon, a title and a link, all required because none has a default. They travel through
 * a Parcel as three strings in that order.
 */
package com.lorvodex.matrix.minezo.entities

import android.os.Parcel
import android.os.Parcelable

data class VideoBoardInfo(
        val icon: String,
        val title: String,
        val link: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoBoardInfo> = VideoBoardInfoCreator()
    }

    class VideoBoardInfoCreator : Parcelable.Creator<VideoBoardInfo> {
        /**
         * The reads mirror writeToParcel: icon, title, link. Reordering them would silently swap
         * fields, and a null string fails on !!.
         */
        override fun createFromParcel(source: Parcel): VideoBoardInfo = VideoBoardInfo(source.readString()!!,
                source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<VideoBoardInfo?> = arrayOfNulls(size)
    }
}
