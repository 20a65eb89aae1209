/*
 * Carries one punch record (user id, record id, update time, emoji, name and count) as a
 * Parcelable so it can travel between Android components. writeToParcel and PunchInfoCreator must
 * agree on field order and types: five strings, then one int.
 */
package com.lorvodex.entities.hey

import android.os.Parcel
import android.os.Parcelable

data class HeyPunchInfo(
        var userId: String = "",
        var id: String = "",
        var update_time: String = "",
        var emoji: String = "",
        var name: String = "",
        var count: Int = 1
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = PunchInfoCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(userId)
            writeString(id)
            writeString(update_time)
            writeString(emoji)
            writeString(name)
            // count is the only int and goes last, so createFromParcel must read it with readInt
            // at that same final position.
            writeInt(count)
        }
    }


    class PunchInfoCreator : Parcelable.Creator<HeyPunchInfo> {
        override fun createFromParcel(parcel: Parcel): HeyPunchInfo {
            return HeyPunchInfo(
                    userId = parcel.readString(),
                    id = parcel.readString(),
                    update_time = parcel.readString(),
                    emoji = parcel.readString(),
                    name = parcel.readString(),
                    count = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HeyPunchInfo?> {
            return arrayOfNulls(size)
        }

    }


}
