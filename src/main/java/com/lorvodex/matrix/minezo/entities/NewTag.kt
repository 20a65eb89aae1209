/*
 * Holds a tag record that Gson fills from JSON keys and that can be passed between Android
 * components as a Parcelable. writeToParcel writes id, type, name and link in that order, and
 * CREATOR reads them back in the same order, so any change to one side must be made to the other.
 */
package com.lorvodex.matrix.minezo.entities

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class NewTag(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("type")
        val type: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("link")
        val link: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val TAG_TYPE_TOPIC = 1
        const val TAG_TYPE_POSITION = 2
        const val TAG_TYPE_BRAND_COOPERATION = 3
        const val TAG_TYPE_NEW_PRODUCT = 4
        const val TAG_TYPE_AD = 5


        @JvmField
        val CREATOR: Parcelable.Creator<NewTag> = object : Parcelable.Creator<NewTag> {
            override fun createFromParcel(parcel: Parcel): NewTag {
                // A null string read from the parcel becomes "", which matches the constructor
                // defaults, so the non-null String fields never receive null.
                return NewTag(parcel.readString() ?: "", parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "")
            }

            override fun newArray(size: Int): Array<NewTag?> {
                return arrayOfNulls(size)
            }
        }
    }

}
