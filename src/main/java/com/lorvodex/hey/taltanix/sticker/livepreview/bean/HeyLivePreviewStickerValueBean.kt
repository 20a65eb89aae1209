/*
 * Holds a sticker entry's id, name, optional description, url, count and time, and writes them to
 * a Parcel in declaration order. The Parcel constructor reads them back in that same order.
 * Because name and url are non-null, it asserts them with !! and throws if either string read
 * returns null.
 */
package com.lorvodex.hey.taltanix.sticker.livepreview.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HeyLivePreviewStickerValueBean(
    val id: Long,
    val name: String,
    val desc: String?,
    val url: String,
    val count: Int,
    val time: Long
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeString(url)
        parcel.writeInt(count)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeyLivePreviewStickerValueBean> {
        override fun createFromParcel(parcel: Parcel): HeyLivePreviewStickerValueBean {
            return HeyLivePreviewStickerValueBean(parcel)
        }

        override fun newArray(size: Int): Array<HeyLivePreviewStickerValueBean?> {
            return arrayOfNulls(size)
        }
    }
}
