/*
 * Describes an image by file id, pixel size and url, and flattens it into a Parcel as string, int,
 * int, string in that order, which createFromParcel reads back the same way.
 */
package com.lorvodex.matrix.v2.collection.entities

import android.os.Parcel
import android.os.Parcelable

data class ImageInfo(
        var fileId: String = "",
        var width: Int = 0,
        var height: Int = 0,
        var url: String = ""): Parcelable {
    companion object{
        @JvmField
        val CREATOR = ImageInfoCreator()
    }

    class ImageInfoCreator: Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(source: Parcel): ImageInfo {
            // The two readInt calls return width and then height, matching the write order;
            // swapping either side would transpose the dimensions.
            return ImageInfo(source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }

    fun copy(): ImageInfo {
        val info = ImageInfo()
        info.fileId = fileId
        info.width = width
        info.height = height
        info.url = url
        return info
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileId)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(url)
    }
}
