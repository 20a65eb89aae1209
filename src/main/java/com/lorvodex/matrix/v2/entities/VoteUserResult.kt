/*
 * Carries a total count and a list of voting users, which Gson fills from total_count and
 * user_infos and which can be passed through a Parcel. The Parcel constructor reads in the same
 * order writeToParcel writes: totalCount first, then the users as a Parcelable array.
 */
package com.lorvodex.matrix.v2.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VoteUserResult() : Parcelable {
    @SerializedName("total_count")
    var totalCount: Int = 0

    @SerializedName("user_infos")
    var userInfos: ArrayList<VoteUserModel> = ArrayList()

    /**
     * Called by CREATOR.createFromParcel. The no-argument constructor runs first, so both fields
     * start at their defaults.
     */
    constructor(parcel: Parcel) : this() {
        totalCount = parcel.readInt()
        val temp = ArrayList<VoteUserModel>()
        // Each element is cast to VoteUserModel. If the array read back is null, !! throws
        // NullPointerException.
        temp.addAll(parcel.readParcelableArray(VoteUserModel::class.java.classLoader)!!.map { it as VoteUserModel })
        userInfos = temp
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalCount)
        // writeParcelableArray records each element's class, which the constructor resolves with
        // VoteUserModel's class loader.
        dest.writeParcelableArray(userInfos.toTypedArray(), flags)
    }

    companion object CREATOR : Parcelable.Creator<VoteUserResult> {
        override fun createFromParcel(parcel: Parcel): VoteUserResult {
            return VoteUserResult(parcel)
        }

        override fun newArray(size: Int): Array<VoteUserResult?> {
            return arrayOfNulls(size)
        }
    }
}
