/*
 * Holds a recommended card as a type string plus its parsed content. It parcels both in a fixed
 * order and can copy the content into a NoteItemBean.
 */
package com.lorvodex.matrix.follow.doublerow.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.NoteItemBean

// 推荐卡片类型分为 1、图文 2、直播
data class RecommendNote(var type: String = "",
                         @SerializedName("content")
                         var showItem: ShowItem = ShowItem()) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendNote> = RecommendNoteCreator()
        const val CARD_TYPE_NOTE = "note"
        const val CARD_TYPE_LIVE = "live"

        /**
         * Copies only six content fields into a new NoteItemBean. The card's own type is dropped,
         * and tmp.type takes the content's type instead.
         */
        fun convertToNoteItem(item: RecommendNote): NoteItemBean {
            val tmp = NoteItemBean()
            tmp.id = item.showItem.id
            tmp.link = item.showItem.link
            tmp.title = item.showItem.title
            tmp.image = item.showItem.images
            tmp.type = item.showItem.type
            tmp.tips = item.showItem.tips
            return tmp
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes type first and then the content fields, the same order that RecommendNoteCreator
     * reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type)
        this.showItem.writeToParcel(parcel, 0)
    }
}
