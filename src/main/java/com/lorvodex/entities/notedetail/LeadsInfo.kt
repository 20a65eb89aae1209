/*
 * Holds the lead details attached to a note as twelve strings, each bound by Gson to a snake_case
 * JSON key, and sends them between Android components as a Parcelable. writeToParcel writes the
 * strings in declaration order, and LeadsInfoCreator rebuilds the object by reading them back in
 * that same order. Both lists must therefore change together.
 */
package com.lorvodex.entities.notedetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeadsInfo(
    @SerializedName("note_id")
    val noteId: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("avatar")
    val avatarUri: String,
    @SerializedName("leads_id")
    val leadsId: String,
    @SerializedName("leads_name")
    val leadsName: String,
    @SerializedName("leads_type")
    val leadsType: String,
    @SerializedName("leads_desc")
    val leadsDesc: String,
    @SerializedName("key_word")
    val keyword: String,
    @SerializedName("about_us_title")
    val aboutUsTitle: String,
    @SerializedName("about_us")
    val aboutUsDesc: String,
    @SerializedName("btn_desc")
    val buttonText: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the twelve strings in constructor order, so adding a field means adding a write here
     * and a read at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(noteId)
        dest.writeString(userId)
        dest.writeString(userName)
        dest.writeString(avatarUri)
        dest.writeString(leadsId)
        dest.writeString(leadsName)
        dest.writeString(leadsType)
        dest.writeString(leadsDesc)
        dest.writeString(keyword)
        dest.writeString(aboutUsTitle)
        dest.writeString(aboutUsDesc)
        dest.writeString(buttonText)
    }

    companion object {
        @JvmField
        val CREATOR = LeadsInfoCreator()
    }

    class LeadsInfoCreator : Parcelable.Creator<LeadsInfo> {
        /**
         * Each readString()!! throws a NullPointerException if the parcel holds a null string at
         * that position, because every field is a non-null String with no default.
         */
        override fun createFromParcel(parcel: Parcel): LeadsInfo {
            return LeadsInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Yields size empty slots; for example, size 3 gives [null, null, null].
         */
        override fun newArray(size: Int): Array<LeadsInfo?> {
            return Array(size) { null }
        }
    }
}
