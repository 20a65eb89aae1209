/*
 * Describes a collection with its counts, post link and nested owner, filled by Gson from
 * snake_case keys where annotated. writeToParcel and createFromParcel lay out the same seven
 * values in the same order, with the owner's four values written inline by CollectionUserInfo
 * between viewNum and notePostLink.
 */
package com.lorvodex.matrix.v2.collection.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectionInfo(
        var id: String = "",
        var name: String = "",
        var desc: String = "",
        @SerializedName("note_num")
        var noteNum: Int = 0,
        @SerializedName("view_num")
        var viewNum: Long = 0,
        var user: CollectionUserInfo = CollectionUserInfo(),
        @SerializedName("note_post_link")
        var notePostLink: String = ""

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = CollectionInfoCreator()
    }

    class CollectionInfoCreator : Parcelable.Creator<CollectionInfo> {
        override fun createFromParcel(source: Parcel): CollectionInfo {
            // Reads must follow the write order exactly; a missing or reordered field shifts every
            // later read.
            return CollectionInfo(source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readLong(),
                    CollectionUserInfo.CREATOR.createFromParcel(source),
                    source.readString()!!)
        }

        override fun newArray(size: Int): Array<CollectionInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Shallow copy: the new instance shares the same [user] object.
     */
    fun copy(): CollectionInfo {
        val info = CollectionInfo()
        info.id = id
        info.name = name
        info.desc = desc
        info.noteNum = noteNum
        info.viewNum = viewNum
        info.user = user
        info.notePostLink = notePostLink
        return info
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeInt(noteNum)
        dest.writeLong(viewNum)
        // Writing the user inline, without a marker or length, means the reader must call
        // CollectionUserInfo.CREATOR at exactly this point.
        user.writeToParcel(dest, 0)
        dest.writeString(notePostLink)
    }


}
