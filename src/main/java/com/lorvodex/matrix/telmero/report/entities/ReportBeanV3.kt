/*
 * Parcelable pair of note and track ids. writeToParcel writes noteId and then trackId, and
 * ReportCreator reads two strings back in that same order, so the two sides must change together.
 */
package com.lorvodex.matrix.telmero.report.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ReportBeanV3(val noteId: String, val trackId: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportBeanV3> = ReportCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(noteId)
        parcel.writeString(trackId)
    }

    class ReportCreator : Parcelable.Creator<ReportBeanV3> {
        override fun createFromParcel(parcel: Parcel): ReportBeanV3? {
            // Reads the strings in the order writeToParcel wrote them: noteId first, then trackId.
            return ReportBeanV3(parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<ReportBeanV3?> {
            return arrayOfNulls(i)
        }
    }

}
