/*
 * Carries one collection identifier, read from the Gson key collection_id, and flattens it into an
 * Android Parcel as a single string that createFromParcel reads back.
 */
package com.lorvodex.matrix.v2.collection.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectionId(
    @SerializedName("collection_id")
    var collectionId: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = CollectionIdCreator()
    }

    class CollectionIdCreator : Parcelable.Creator<CollectionId> {
        override fun createFromParcel(source: Parcel): CollectionId {
            return CollectionId(source.readString()!!)
        }

        override fun newArray(size: Int): Array<CollectionId?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(collectionId)
    }
}
