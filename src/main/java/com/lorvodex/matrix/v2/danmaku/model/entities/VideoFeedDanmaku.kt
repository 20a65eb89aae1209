/*
 * Carries a list of danmaku entries plus the next start offset across a Parcel. writeToParcel
 * writes the entry count, each entry's two strings, then nextBeginMilSec, and CREATOR reads them
 * back in exactly that order, so both sides must change together.
 */
package com.lorvodex.matrix.v2.danmaku.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoFeedDanmaku(var infos: ArrayList<VideoFeedDanmakuInfo> = ArrayList(),

                            @SerializedName("next_begin_mil_sec")
                            var nextBeginMilSec: Long = -1

) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many entries to read before the
        // trailing long.
        dest.writeInt(this.infos.size)
        for (info in infos) {
            info.writeToParcel(dest, 0)
        }
        dest.writeLong(nextBeginMilSec)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoFeedDanmaku> {
        override fun createFromParcel(parcel: Parcel): VideoFeedDanmaku {
            val size = parcel.readInt()
            val infos = ArrayList<VideoFeedDanmakuInfo>(size)
            var i = size
            // Counts down from size, so a size of 0 skips the loop and yields an empty list.
            while (i != 0) {
                infos.add(VideoFeedDanmakuInfo.CREATOR.createFromParcel(parcel))
                i--
            }
            return VideoFeedDanmaku(
                infos, parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<VideoFeedDanmaku?> {
            return arrayOfNulls(size)
        }
    }
}
