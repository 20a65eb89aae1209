/*
 * Describes a video mark with text fields, start and end times, a score and a cursor id. Gson
 * fills it from JSON keys such as start_time, and it is copied across a Parcel field by field in
 * declaration order.
 */
package com.lorvodex.matrix.minezo.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so fields left unset read as empty strings, 0 times and a score
 * of -1.
 */
data class VideoMarkInfo(
        val id: String = "",
        val type: String = "",
        val image: String = "",
        val link: String = "",
        val title: String = "",
        @SerializedName(value = "start_time") val startTime: Long = 0,
        @SerializedName(value = "end_time") val endTime: Long = 0,
        val score: Int = -1,
        @SerializedName(value = "cursor_id") val cursorId: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(image)
        dest.writeString(link)
        dest.writeString(title)
        // The two longs and the int sit between the strings, so the reader must switch types at
        // exactly these positions.
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeInt(score)
        dest.writeString(cursorId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoMarkInfo> = VideoMarkInfoCreator()
    }

    class VideoMarkInfoCreator : Parcelable.Creator<VideoMarkInfo> {
        /**
         * The read order follows writeToParcel exactly: five strings, two longs, one int, then
         * cursorId.
         */
        override fun createFromParcel(source: Parcel): VideoMarkInfo = VideoMarkInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readLong(),
                source.readInt(),
                source.readString()!!
        )

        override fun newArray(size: Int): Array<VideoMarkInfo?> = arrayOfNulls(size)
    }
}
