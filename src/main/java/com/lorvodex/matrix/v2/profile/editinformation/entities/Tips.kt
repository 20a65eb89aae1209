/*
 * Holds a notice and a toast string and passes them through an Android Parcel, writing and reading
 * the two fields in the same order.
 */
package com.lorvodex.matrix.v2.profile.editinformation.entities

import android.os.Parcel
import android.os.Parcelable

data class Tips(var notice: String = "", var toast: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(notice)
        writeString(toast)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = TipsCreator()
    }

    class TipsCreator : Parcelable.Creator<Tips> {
        /**
         * Reads notice first, then toast, to match the order used in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Tips(readString(), readString())
        }

        override fun newArray(i: Int) = arrayOfNulls<Tips?>(i)
    }
}
