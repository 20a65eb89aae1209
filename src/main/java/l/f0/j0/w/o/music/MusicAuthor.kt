/*
 * Author record mapped by Gson; the two avatar fields map from snake_case JSON keys.
 */
package l.f0.j0.w.o.music

import com.google.gson.annotations.SerializedName

data class MusicAuthor(
    val id: String, val nickname: String, val desc: String,
    @SerializedName("small_avatar")
    val smallAvatar: String,
    @SerializedName("big_avatar")
    val bigAvatar: String
)
