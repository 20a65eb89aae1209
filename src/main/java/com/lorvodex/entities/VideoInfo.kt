/*
 * Holds video metadata that Gson parses from JSON, with @SerializedName mapping snake_case keys,
 * and round-trips it through an Android Parcel. Plain fields are written in declaration order.
 * Each nullable list or nested object is preceded by an int flag, 1 for present and 0 for null,
 * and each list also writes its size before its items. createFromParcel must read the exact same
 * sequence, because every nested item consumes from the same parcel cursor. getWhRatio derives the
 * aspect ratio from width and height.
 */
package com.lorvodex.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoInfo(
        var id: String? = null,
        @SerializedName("played_count")
        var playedCount: Int = 0,
        var url: String? = null,
        var height: Int = 0,
        var width: Int = 0,
        @SerializedName("gif_url")
        var gifUrl: String? = null,
        @SerializedName("duration")
        var duration: Int = 0,
        var tips: String = "",
        @SerializedName("url_info_list")
        var urlInfoList: MutableList<VariableVideo>? = null,
        var filter: XhsFilterModel? = null,
        @SerializedName("vote_stickers")
        var voteStickers: MutableList<VoteStickerBean>? = null,
        @SerializedName("video_flag")
        var videoFlag: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(playedCount)
        dest.writeString(url)
        dest.writeInt(height)
        dest.writeInt(width)
        dest.writeString(gifUrl)
        dest.writeInt(duration)
        dest.writeString(tips)
        // The flag lets the reader tell a null list from an empty one: a null list writes only 0,
        // while an empty list writes 1 and then 0.
        if (urlInfoList != null) {
            dest.writeInt(1)
            dest.writeInt(urlInfoList!!.size)
            urlInfoList!!.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        if (filter != null) {
            dest.writeInt(1)
            filter!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (voteStickers != null) {
            dest.writeInt(1)
            dest.writeInt(voteStickers!!.size)
            voteStickers!!.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(videoFlag)
    }

    companion object CREATOR : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(source: Parcel): VideoInfo {
            val id = source.readString()
            val playedCount = source.readInt()
            val url = source.readString()
            val height = source.readInt()
            val width = source.readInt()
            val gifUrl = source.readString()
            val duration = source.readInt()
            val tips = source.readString()
            var urlInfoList: MutableList<VariableVideo>? = null
            // A nonzero flag means a list was written, and the list is rebuilt even when its size
            // is 0, so an empty list stays empty rather than becoming null.
            if (source.readInt() != 0) {
                val variableVideoSize = source.readInt()
                urlInfoList = arrayListOf<VariableVideo>()
                if (variableVideoSize != 0) {
                    for (k in 1..variableVideoSize) {
                        urlInfoList.add(VariableVideo.CREATOR.createFromParcel(source))
                    }
                }
            }
            // 如果是null
            var filter: XhsFilterModel? = null
            // Filter is read only if its flag was 1; otherwise no data belongs to it, and the next
            // int is the voteStickers flag.
            if (source.readInt() != 0) {
                filter = XhsFilterModel.CREATOR.createFromParcel(source)
            }
            var voteStickers: MutableList<VoteStickerBean>? = null

            if (source.readInt() != 0) {
                val voteStickersSize = source.readInt()
                voteStickers = arrayListOf<VoteStickerBean>()
                if (voteStickersSize != 0) {
                    for (k in 1..voteStickersSize) {
                        voteStickers.add(VoteStickerBean.CREATOR.createFromParcel(source))
                    }
                }
            }


            // videoFlag comes last and is read only after all vote sticker items have been
            // consumed.
            val videoFlag = source.readString()


            return VideoInfo(
                    id,
                    playedCount,
                    url,
                    height,
                    width,
                    gifUrl,
                    duration,
                    tips,
                    urlInfoList,
                    filter,
                    voteStickers,
                    videoFlag
            )
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns width divided by height as a float; for example, 720 by 1280 gives 0.5625. A height
     * of 0 returns -1 instead of the Infinity or NaN that float division would give.
     */
    fun getWhRatio(): Float {
        return if (height != 0) {
            width.toFloat() / height
        } else {
            -1F
        }
    }
}
