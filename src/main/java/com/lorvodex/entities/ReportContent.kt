package com.lorvodex.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One field of a report form: its type (a ReportContentType value: text, text area or image),
 * its title, whether it must be filled and the hint shown while it is empty. Parcelled as
 * type, title, required, hint, in that order.
 */
data class ReportContent(
        @SerializedName("type") val type: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("required") val isRequired: Boolean = false,
        @SerializedName("hint") val hint: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeString(hint)
    }

    companion object CREATOR : Parcelable.Creator<ReportContent> {
        override fun createFromParcel(source: Parcel): ReportContent = ReportContent(
                source.readString() ?: "",
                source.readString() ?: "",
                source.readInt() != 0,
                source.readString() ?: "")

        override fun newArray(size: Int): Array<ReportContent?> = arrayOfNulls(size)
    }
}
