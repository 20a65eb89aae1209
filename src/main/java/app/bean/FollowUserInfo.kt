/*
 * Gson model of a user; nickname and image keep their JSON names.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class FollowUserInfo(
    @SerializedName("user_id")
    val userId: String,
    val nickname: String,
    val image: String
)
