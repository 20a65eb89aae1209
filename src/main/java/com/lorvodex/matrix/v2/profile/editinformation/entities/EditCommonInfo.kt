package com.lorvodex.matrix.v2.profile.editinformation.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of the edit-profile page, handed to the field's edit screen: its title (a string resource),
 * whether the account is a brand account, the field, and for the school row the enrolment year.
 */
data class EditCommonInfo(
        var title: Int = 0,
        var isBrandAccount: Boolean = false,
        var editInfo: EditInfoBean? = null,
        var schoolYear: EditInfoBean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(title)
        writeInt(if (isBrandAccount) 1 else 0)
        writeParcelable(editInfo, flags)
        writeParcelable(schoolYear, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = EditCommonInfoCreator()
    }

    class EditCommonInfoCreator : Parcelable.Creator<EditCommonInfo> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Read back in the order writeToParcel wrote them.
            EditCommonInfo(readInt(), readInt() == 1,
                    readParcelable(EditInfoBean::class.java.classLoader),
                    readParcelable(EditInfoBean::class.java.classLoader))
        }

        override fun newArray(i: Int) = arrayOfNulls<EditCommonInfo?>(i)
    }
}
