/*
 * Carries one report's fields and flattens them into an Android Parcel and back, so the object can
 * travel inside an Intent or Bundle. writeToParcel and CREATOR.createFromParcel must visit the
 * fields in the same order. The content list is written as a count followed by each item's own
 * parcel data.
 */
package com.lorvodex.entities

import android.os.Parcel
import android.os.Parcelable

data class ReportBean(
        val oid: String,
        val reportType: String,
        val reportTypeName: String,
        val targetContent: String,
        val source: String,
        val content: ArrayList<ReportContent>,
        val title: String,
        val targetType: String
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(oid)
        dest.writeString(reportType)
        dest.writeString(reportTypeName)
        dest.writeString(targetContent)
        dest.writeString(source)
        // The count goes first so the reader knows how many items to rebuild; an empty list writes
        // 0 and nothing after it.
        dest.writeInt(content.size)
        content.forEach {
            it.writeToParcel(dest, 0)
        }
        dest.writeString(title)
        dest.writeString(targetType)
    }

    companion object CREATOR : Parcelable.Creator<ReportBean> {

        override fun createFromParcel(source: Parcel): ReportBean = source.run {
            val oid = readString()
            val reportType = readString()
            val reportTypeName = readString()
            val targetContent = readString()
            val source = readString()
            val size = readInt()
            val content = arrayListOf<ReportContent>().apply {
                (1..size).forEach({

                    // Each item is read from the same parcel cursor, so exactly size records are
                    // consumed before title; when size is 0 the range 1..0 is empty and nothing is
                    // read.
                    add(ReportContent.CREATOR.createFromParcel(this@run))
                })
            }
            // Arguments are evaluated left to right, so the first readString() yields title and
            // the second yields targetType, matching the write order.
            ReportBean(oid, reportType, reportTypeName, targetContent, source, content, readString(), readString())
        }

        override fun newArray(size: Int): Array<ReportBean?> {
            return arrayOfNulls(size)
        }
    }

}
