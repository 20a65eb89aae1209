/*
 * Holds a promotion tag's type, index and name as a Parcelable value so it can be passed between
 * Android components.
 */
package com.lorvodex.entities

import android.os.Parcel
import android.os.Parcelable

data class PromotionTagsBean(val type: Int = 0, val index: Int = 0, val name: String = "") : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(index)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionTagsBean> = PromotionTagsBeanCreator()
    }

    class PromotionTagsBeanCreator : Parcelable.Creator<PromotionTagsBean> {
        override fun createFromParcel(source: Parcel): PromotionTagsBean {
            // Arguments are evaluated left to right, so the two ints and the string are read in
            // the same order that writeToParcel wrote type, index and name.
            return PromotionTagsBean(source.readInt(), source.readInt(), source.readString())
        }

        override fun newArray(size: Int): Array<PromotionTagsBean?> {
            return arrayOfNulls(size)
        }

    }
}
