/*
 * Holds one danmaku as a prefix string and its text, parcelled as two strings in that order.
 * generateNewDanmaku builds the prefix for a new entry from the given time, fixed values, the
 * current clock and the signed-in user's id.
 */
package com.lorvodex.matrix.v2.danmaku.model.entities

import android.os.Parcel
import android.os.Parcelable
import app.core.account.AccountManager
import app.core.account.model.UserAccount

data class VideoFeedDanmakuInfo(
    val prefix: String,
    val content: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoFeedDanmakuInfo> {
            // Reads prefix before content, the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): VideoFeedDanmakuInfo {
                return VideoFeedDanmakuInfo(
                    parcel.readString()!!, parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VideoFeedDanmakuInfo?> {
                return arrayOfNulls(size)
            }
        }

        // Prefix is a comma-separated list: time, fixed attributes, creation time and the user id.
        fun generateNewDanmaku(content: String, timeMils: Long): VideoFeedDanmakuInfo {
            // For timeMils 5000 the prefix starts "5000,1,16,4294967295," then the current time,
            // the user id and a trailing comma.
            return VideoFeedDanmakuInfo(
                StringBuilder().apply {
                    append(timeMils)
                    append(",")
                    append(1)
                    append(",")
                    append(16)
                    append(",")
                    append(4294967295)
                    append(",")
                    append(System.currentTimeMillis())
                    append(",")
                    append((AccountManager.getUserInfo() as UserAccount).userid)
                    append(",")
                }.toString(), content
            )
        }
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.prefix)
        dest.writeString(this.content)
    }


    override fun describeContents(): Int {
        return 0
    }
}
