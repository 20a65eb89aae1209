/*
 * Gson model where JSON refresh_type maps to refreshType. Its declared defaults are 1 and an empty
 * NoteItemBean.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.NoteItemBean

data class RecommendPush(
    @SerializedName("refresh_type")
    val refreshType: Int = 1,
    val note: NoteItemBean = NoteItemBean()
)
