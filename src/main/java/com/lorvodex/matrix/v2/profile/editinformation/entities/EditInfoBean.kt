package com.lorvodex.matrix.v2.profile.editinformation.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One profile field as the edit-profile data gives it (an absent value reads as empty, an absent
 * allow_edit as allowed, as the editors read them): its value, who may see it, whether it may be
 * changed now (with the tips to show when not), and a link for fields edited elsewhere.
 */
data class EditInfoBean(
        var value: String = "",
        var visible: Int? = null,
        @SerializedName("allow_edit")
        var allowEdit: Boolean = true,
        var tips: Tips? = null,
        var link: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(value)
        writeValue(visible)
        writeValue(allowEdit)
        writeParcelable(tips, flags)
        writeString(link)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = EditInfoBeanCreator()
    }

    class EditInfoBeanCreator : Parcelable.Creator<EditInfoBean> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Read back in the order writeToParcel wrote them.
            EditInfoBean(readString() ?: "", readValue(Int::class.java.classLoader) as Int?,
                    readValue(Boolean::class.java.classLoader) as Boolean? ?: true,
                    readParcelable(Tips::class.java.classLoader), readString())
        }

        override fun newArray(i: Int) = arrayOfNulls<EditInfoBean?>(i)
    }
}
