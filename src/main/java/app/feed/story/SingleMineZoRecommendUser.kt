package app.feed.story

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.BaseUserBean

/**
 * 单条关注推荐数据
 */
data class SingleMineZoRecommendUser(var cursor: String = "",
                                         @SerializedName("track_id")
                                         var trackId: String = "",
                                         @SerializedName("user_list")
                                         var userList: ArrayList<BaseUserBean> = ArrayList())
