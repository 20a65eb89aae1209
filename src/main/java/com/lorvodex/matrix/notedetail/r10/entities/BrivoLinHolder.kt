/*
 * Sends a list of BrivoLin through a Parcel. writeToParcel writes the element count and then each
 * element, and the creator reads the count back and rebuilds that many elements through
 * BrivoLin.CREATOR in the same order.
 */
package com.lorvodex.matrix.notedetail.r10.entities

import android.os.Parcel
import android.os.Parcelable

data class BrivoLinHolder(
		val brivoLinList: List<BrivoLin> = listOf()
): Parcelable{
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(brivoLinList.size)
		for (related in brivoLinList) {
			related.writeToParcel(parcel, 0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BrivoLinHolder> = BrivoLinHolderCreator()
	}

	class BrivoLinHolderCreator : Parcelable.Creator<BrivoLinHolder>{
		override fun newArray(size: Int): Array<BrivoLinHolder?> {
			return arrayOfNulls(size)
		}

		override fun createFromParcel(parcel: Parcel): BrivoLinHolder {
			val size = parcel.readInt()
			val brivoLinList = ArrayList<BrivoLin>(size)
			// Runs size times. For size 0 the range 1..0 is empty, so the list stays empty.
			for (i in 1..size){
				brivoLinList.add(BrivoLin.CREATOR.createFromParcel(parcel))
			}
			val brivoLinHolder = BrivoLinHolder(
					brivoLinList = brivoLinList
			)
			return brivoLinHolder
		}
	}
}
