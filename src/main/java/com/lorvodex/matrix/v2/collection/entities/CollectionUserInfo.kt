/*
 * Holds the owner of a collection, with a verify-type number read from the Gson key
 * red_official_verify_type, and flattens itself as three strings and then one int. It is also
 * written inline inside CollectionInfo's parcel, so changing its field order changes that layout
 * too.
 */
package com.lorvodex.matrix.v2.collection.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectionUserInfo(
    var id: String = "",
    var name: String = "",
    var image: String = "",
    @SerializedName("red_official_verify_type")
    var redOfficialVerifyType: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = CollectionUserInfoCreator()
    }

    class CollectionUserInfoCreator : Parcelable.Creator<CollectionUserInfo> {
        override fun createFromParcel(source: Parcel): CollectionUserInfo {
            return CollectionUserInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<CollectionUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds a new instance field by field; because the fields are only strings and an int, the
     * result shares no mutable state with the original.
     */
    fun copy(): CollectionUserInfo {
        val info = CollectionUserInfo()
        info.id = id
        info.name = name
        info.image = image
        info.redOfficialVerifyType = redOfficialVerifyType
        return info
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeInt(redOfficialVerifyType)
    }
}
