/*
 * Holds plan fields that Gson fills from the JSON keys in SerializedName, and carries them through
 * a Parcel. writeToParcel writes the bizType count, each Int, and then the eleven strings in a
 * fixed order. createFromParcel reads them back in that same order, so any field that is added,
 * removed or moved must change both methods together.
 */
package com.lorvodex.matrix.notedetail.r10.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanInfo(
		@SerializedName("biz_type") val bizType: List<Int> = listOf(),
		@SerializedName("distributor_rate") val distributorRate: String = "",
		@SerializedName("end_time") val endTime: String = "",
		@SerializedName("income") val income: String = "",
		@SerializedName("need_return") val needReturn: String = "",
		@SerializedName("plan_type") val planType: String = "",
		@SerializedName("platform_rate") val platformRate: String = "",
		@SerializedName("sample_price") val samplePrice: String = "",
		@SerializedName("start_time") val startTime: String = "",
		@SerializedName("target_id") val targetId: String = "",
		@SerializedName("target_type") val targetType: String = "",
		@SerializedName("total_rate") val totalRate: String = ""
):Parcelable{
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The count goes first so the reader knows how many Ints to take before the strings begin.
		parcel.writeInt(this.bizType.size)
		for (b in bizType) {
			parcel.writeInt(b)
		}
		parcel.writeString(this.distributorRate)
		parcel.writeString(this.endTime)
		parcel.writeString(this.income)
		parcel.writeString(this.needReturn)
		parcel.writeString(this.planType)
		parcel.writeString(this.platformRate)
		parcel.writeString(this.samplePrice)
		parcel.writeString(this.startTime)
		parcel.writeString(this.targetId)
		parcel.writeString(this.targetType)
		parcel.writeString(this.totalRate)
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PlanInfo> = PlanInfoCreator()
	}

	class PlanInfoCreator : Parcelable.Creator<PlanInfo> {
		override fun createFromParcel(parcel: Parcel): PlanInfo {
			val size = parcel.readInt()
			val itemTypes = ArrayList<Int>(size)

			var i = size
			// Counts down from size to zero and reads one Int on each pass. For example, size 3
			// reads three Ints, and size 0 reads none.
			while (i != 0) {
				val item = parcel.readInt()
				itemTypes.add(item)
			    i--
			}
			// Named arguments are evaluated in the order written here, which matches the write
			// order in writeToParcel.
			val planInfo = PlanInfo(
				bizType = itemTypes,
				distributorRate = parcel.readString(),
				endTime = parcel.readString(),
				income = parcel.readString(),
				needReturn = parcel.readString(),
				planType = parcel.readString(),
				platformRate = parcel.readString(),
				samplePrice = parcel.readString(),
				startTime = parcel.readString(),
				targetId = parcel.readString(),
				targetType = parcel.readString(),
				totalRate = parcel.readString()
			)
			return planInfo
		}

		override fun newArray(size: Int): Array<PlanInfo?> {
			return arrayOfNulls(size)
		}

	}
}
