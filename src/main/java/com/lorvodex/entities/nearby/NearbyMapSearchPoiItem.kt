/*
 * Carries one point of interest from a nearby map search (its id, name and float coordinates),
 * with Gson mapping the poi_id JSON key. It passes between Android components as a Parcelable
 * whose writer and creator share one field order.
 */
package com.lorvodex.entities.nearby

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NearbyMapSearchPoiItem(
    @SerializedName("poi_id")
    val poiId: String = "",
    val name: String = "",
    val latitude: Float = 0.0f,
    val longitude: Float = 0.0f
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the same order the creator reads them back, so reordering either side
     * shifts every later value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(poiId)
        dest.writeString(name)
        dest.writeFloat(latitude)
        dest.writeFloat(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = NearbyMapSearchPoiItemCreator()
    }

    class NearbyMapSearchPoiItemCreator : Parcelable.Creator<NearbyMapSearchPoiItem> {
        override fun createFromParcel(parcel: Parcel): NearbyMapSearchPoiItem {
            return NearbyMapSearchPoiItem(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<NearbyMapSearchPoiItem?> {
            return Array(size) { null }
        }
    }

}
