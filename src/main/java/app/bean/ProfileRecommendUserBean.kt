/*
 * Gson model with a title and the "rec_users" list, both defaulting to empty.
 */
package app.bean

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.BaseUserBean

data class ProfileRecommendUserBean(
        var title: String = "",
        @SerializedName("rec_users") var recUsers: List<BaseUserBean> = arrayListOf()
)
