/*
 * Carries an id, a name and a link as strings. writeToParcel flattens them into a Parcel as three
 * strings, and PoiInfoCreator reads them back in the same order.
 */
package com.lorvodex.matrix.minezo.entities

import android.os.Parcel
import android.os.Parcelable

data class PoiInfo(
        val id: String = "",
        val name: String = "",
        val link: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiInfo> = PoiInfoCreator()
    }

    class PoiInfoCreator : Parcelable.Creator<PoiInfo> {
        /**
         * Reads must follow the write order id, name, link. Each !! throws NullPointerException if
         * a null string comes back.
         */
        override fun createFromParcel(source: Parcel): PoiInfo = PoiInfo(source.readString()!!,
                source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<PoiInfo?> = arrayOfNulls(size)
    }
}
