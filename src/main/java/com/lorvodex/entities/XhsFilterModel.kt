/*
 * Holds one filter's metadata, which Gson fills from JSON keys named by the serialized-name
 * annotations, and carries it between Android components as a Parcel. writeToParcel writes the
 * fields in constructor order, and the nested creator reads them back positionally in that same
 * order, so any field added, removed or reordered must be changed in both places. path has no
 * annotation, so Gson matches it by its property name.
 */
package com.lorvodex.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class XhsFilterModel(
        @SerializedName("filter_id")
        var filterId: String?,
        @SerializedName("user_id")
        var filterUserId: String?,
        @SerializedName("filter_name")
        var filterName: String?,
        @SerializedName("filter_url")
        var filterUrl: String?,
        @SerializedName("md5")
        var filterUrlMd5: String?,
        @SerializedName("strength")
        var strength: Float = 0f,
        @SerializedName("cn_name")
        var chinaName: String?,
        @SerializedName("share_mask")
        var shareMask: String?,
        @SerializedName("en_name")
        var enName: String?,
        @SerializedName("source_type")
        var sourceType: Int = 1,
        @SerializedName("special_effect_image")
        var specialEffectImageUrl: String? = null,
        @SerializedName("bubble_desc")
        var bubbleDesc: String?,
        @SerializedName("example_image")
        var imageList: List<String>?,
        @SerializedName("desc")
        var filterDesc: String?,
        @SerializedName("use_count_desc")
        var userCountDesc: String?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("filter_entrance_name")
        var filterEntranceName: String?,
        var path: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores values without names, so each write here must line up with the read at the
     * same position in createFromParcel; null strings are written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterId)
        parcel.writeString(filterUserId)
        parcel.writeString(filterName)
        parcel.writeString(filterUrl)
        parcel.writeString(filterUrlMd5)
        // The float and int sit between strings; reading them with a different type or at another
        // position would shift every later value.
        parcel.writeFloat(strength)
        parcel.writeString(chinaName)
        parcel.writeString(shareMask)
        parcel.writeString(enName)
        parcel.writeInt(sourceType)
        parcel.writeString(specialEffectImageUrl)
        parcel.writeString(bubbleDesc)
        // Paired with createStringArrayList on read, which returns null when a null list was
        // written.
        parcel.writeStringList(imageList)
        parcel.writeString(filterDesc)
        parcel.writeString(userCountDesc)
        parcel.writeString(id)
        parcel.writeString(filterEntranceName)
        parcel.writeString(path)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for the creator when it rebuilds this class from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<XhsFilterModel> = XhsFilterModelParcelCreator()
    }

    class XhsFilterModelParcelCreator : Parcelable.Creator<XhsFilterModel> {
        /**
         * Passes all 18 constructor arguments positionally, matching the write order exactly.
         */
        override fun createFromParcel(`in`: Parcel): XhsFilterModel {
            return XhsFilterModel(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readFloat(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.createStringArrayList(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<XhsFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
