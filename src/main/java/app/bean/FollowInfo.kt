/*
 * Gson model holding follow description text, a type string and a float lead time.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class FollowInfo(
    @SerializedName("video_follow_desc")
    val videoFollowDesc: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("video_finish_lead_time")
    val videoFinishLeadTime:Float
)
