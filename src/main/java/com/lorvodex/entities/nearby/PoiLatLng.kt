/*
 * Holds a mutable latitude and longitude pair as floats and passes it through a Parcel as two
 * floats, written and read in the same order.
 */
package com.lorvodex.entities.nearby

import android.os.Parcel
import android.os.Parcelable

data class PoiLatLng(
    var latitude: Float = 0.0f,
    var longitude: Float = 0.0f
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(latitude)
        parcel.writeFloat(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = PoiLatLngCreator()
    }

    class PoiLatLngCreator : Parcelable.Creator<PoiLatLng> {
        override fun createFromParcel(parcel: Parcel): PoiLatLng {
            // Kotlin evaluates arguments left to right, so the first float read becomes latitude,
            // matching writeToParcel.
            return PoiLatLng(parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<PoiLatLng?> {
            return Array(size) { null }
        }
    }

}
