/*
 * Rebuilds a RecommendNote from a parcel by reading the type string first and then the nested
 * content, matching writeToParcel.
 */
package com.lorvodex.matrix.follow.doublerow.entities

import android.os.Parcel
import android.os.Parcelable

class RecommendNoteCreator : Parcelable.Creator<RecommendNote> {
    override fun newArray(size: Int): Array<RecommendNote?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): RecommendNote {
        return RecommendNote(parcel.readString()!!, ShowItem.CREATOR.createFromParcel(parcel))
    }
}
