package com.lorvodex.matrix.notedetail.r10.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResultList(
    @SerializedName("all_returned")
    val allReturned: String = "",
    @SerializedName("business_type")
    val businessType: String = "",
    @SerializedName("can_delete")
    val canDelete: String = "",
    @SerializedName("contract_id")
    val contractId: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("item_convert_url")
    val itemConvertUrl: String = "",
    @SerializedName("item_info")
    val itemInfo: ItemInfo = ItemInfo(),
    @SerializedName("live_tag")
    val liveTag: String = "",
    @SerializedName("note_tag")
    val noteTag: String = "",
    @SerializedName("plan_id")
    val planId: String = "",
    @SerializedName("plan_info")
    val planInfo: PlanInfo = PlanInfo(),
    @SerializedName("select_item_id")
    val selectItemId: String = "",
    @SerializedName("show_item_id")
    val showItemId: String = "",
    @SerializedName("source")
    val source: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("usable")
    val usable: String = "",
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("view_info")
    val viewInfo: ViewInfo = ViewInfo()
) : Parcelable {
    /**
     * Returns 0 because no field carries special contents such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 15 strings and 3 nested objects in declaration order. createFromParcel reads them
     * back by position, so any added, removed or reordered field must change both methods the same
     * way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(allReturned)
        dest.writeString(businessType)
        dest.writeString(canDelete)
        dest.writeString(contractId)
        dest.writeString(createdAt)
        dest.writeString(itemConvertUrl)
        // Nested objects are written inline with no type header, so the reader must call
        // ItemInfo.CREATOR directly at this same position, the seventh value.
        itemInfo.writeToParcel(dest, 0)
        dest.writeString(liveTag)
        dest.writeString(noteTag)
        dest.writeString(planId)
        planInfo.writeToParcel(dest, 0)
        dest.writeString(selectItemId)
        dest.writeString(showItemId)
        dest.writeString(source)
        dest.writeString(updatedAt)
        dest.writeString(usable)
        dest.writeString(userId)
        viewInfo.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultList> = object : Parcelable.Creator<ResultList> {
            // Returns an array of nulls for the caller to fill.
            override fun newArray(size: Int): Array<ResultList?> {
                return arrayOfNulls(size)
            }

            // The !! assertions hold because every string was written from a non-null property.
            override fun createFromParcel(source: Parcel): ResultList {
                return ResultList(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    ItemInfo.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    PlanInfo.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    ViewInfo.CREATOR.createFromParcel(source)
                )
            }
        }
    }
}
