/*
 * Holds a follower summary (a flag, a count and a list of users) that Gson fills from JSON and
 * that Android can pass through a Parcel. writeToParcel and CREATOR.createFromParcel must agree on
 * order: flag, count, list size, then each user. Each user is written by its own writeToParcel and
 * read back by IronFollowerUserBean.CREATOR.
 */
package com.lorvodex.matrix.v2.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IronFollowerBean (
        @SerializedName("flag")
        var flag: Int = 0,

        @SerializedName("count")
        var count: Int = 0,

        @SerializedName("users")
        var userList: ArrayList<IronFollowerUserBean> = ArrayList()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<IronFollowerBean> {
        override fun createFromParcel(parcel: Parcel): IronFollowerBean {
            val flag = parcel.readInt()
            val count = parcel.readInt()
            // This is the size written by writeToParcel. For example, 3 means three user records
            // follow and are read in a loop.
            val size = parcel.readInt()
            val users = ArrayList<IronFollowerUserBean>(size)
            for (i in 0 until size) {
                users.add(IronFollowerUserBean.CREATOR.createFromParcel(parcel))
            }
            return IronFollowerBean(flag, count, users)
        }

        override fun newArray(size: Int): Array<IronFollowerBean?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(flag)
        dest.writeInt(count)
        // The size goes before the entries so createFromParcel knows how many to read. An empty
        // list writes 0 and reads back empty.
        dest.writeInt(userList.size)
        userList.forEach { it.writeToParcel(dest, 0) }
    }

}
