/*
 * Wraps a Gson-parsed list of ResultList entries and a total count string. It parcels the list as
 * a size prefix followed by each entry, then the count, and NoteDistributionCreator reads them
 * back in that order.
 */
package com.lorvodex.matrix.notedetail.r10.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NoteDistribution(

    @SerializedName("resultList")
    val resultList: List<ResultList> = emptyList(),
    @SerializedName("totalCount")
    val totalCount: String = ""

) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(resultList.size)
    resultList.forEach {
      it.writeToParcel(dest, 0)
    }
    dest.writeString(totalCount)


  }


  class NoteDistributionCreator : Parcelable.Creator<NoteDistribution> {
    override fun createFromParcel(p0: Parcel): NoteDistribution {

      // The size prefix sets how many ResultList records to read before totalCount; with 0 the
      // loop is skipped and the next read is totalCount.
      var resultListSize = p0.readInt()

      var resultList = mutableListOf<ResultList>()

      for (i in 0 until resultListSize) {
        resultList.add(ResultList.CREATOR.createFromParcel(p0))
      }
      var totCalCount = p0.readString()
      return NoteDistribution(resultList, totCalCount)
    }

    override fun newArray(p0: Int): Array<out NoteDistribution?> {
      return arrayOfNulls(p0)
    }
  }


  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NoteDistribution> = NoteDistributionCreator()
  }
}
