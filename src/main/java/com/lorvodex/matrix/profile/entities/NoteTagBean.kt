/*
 * A selectable note tag that extends BaseImageBean with a Gson-mapped notes count and a local
 * checked flag, and whose equality covers both flags plus the base fields.
 */
package com.lorvodex.matrix.profile.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.BaseImageBean

class NoteTagBean : BaseImageBean() {
    @SerializedName("notes_count")
    var notesCount: Int = 0
    var checked: Boolean = false

    /**
     * Requires exactly the same runtime class, then defers to BaseImageBean, and only then
     * compares the two own fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NoteTagBean

        if (notesCount != other.notesCount) return false
        if (checked != other.checked) return false

        return true
    }

    /**
     * Hashes only the two own fields; beans that pass equals share these values, so their hashes
     * still agree.
     */
    override fun hashCode(): Int {
        var result = notesCount
        result = 31 * result + checked.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<NoteTagBean?> {
        /**
         * Returns null when the leading int is zero, otherwise a new bean whose fields keep their
         * defaults.
         */
        override fun createFromParcel(`in`: Parcel): NoteTagBean? {
            val ret = `in`.readInt()
            return if (ret != 0) {
                return NoteTagBean()
            } else null
        }

        override fun newArray(size: Int): Array<NoteTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
