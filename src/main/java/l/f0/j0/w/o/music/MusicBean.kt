package l.f0.j0.w.o.music

import com.google.gson.annotations.SerializedName

/**
 * A piece of music on the music page: its id, name, cover and banner images, audio URL and md5, length in
 * seconds, how many notes use it, its tags and category, whether it is an original (creative) one, and two
 * states the page keeps: whether the user has collected it and whether it is playing.
 */
data class MusicBean(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("img")
    val img: String = "",
    @SerializedName("banner_img")
    val bannerImg: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("md5sum")
    val md5sum: String = "",
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("use_count")
    val useCount: Int = 0,
    @SerializedName("tag_list")
    val tagList: List<String> = emptyList(),
    @SerializedName("category_id")
    val categoryId: String = "",
    @SerializedName("is_creative")
    val isCreative: Boolean = false,
    @SerializedName("collected")
    var collected: Boolean = false,
    var isPlaying: Boolean = false
)
