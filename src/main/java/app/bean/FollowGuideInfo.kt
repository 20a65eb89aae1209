/*
 * Gson-mapped model pairing a required lead action string with optional user and follow details.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class FollowGuideInfo(
    @SerializedName("lead_action")
    val action: String,
    @SerializedName("follow_user_info")
    val info: FollowUserInfo?,
    @SerializedName("follow_info")
    val followInfo: FollowInfo?
)
