/*
 * Topic discovery page note bean, parsed from JSON and cloned through BaseType.
 */
package app.bean

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.entities.ImageBean
import com.lorvodex.entities.VideoInfo

/**
 * 话题发现页面笔记 bean
 */
class TopicNoteBean : BaseType() {
    var id = ""
    var type = ""
    val title = ""
    val desc = ""
    var time = ""
    var inlikes = false
    var likes = 0
    var collects: Int = 0

    @SerializedName("request_id")
    var requestId = ""
    var style = 0
    @SerializedName("images_list")
    val imagesList = arrayListOf<ImageBean>()
    @SerializedName("collected_count")
    var collectedCount: Long = 0
    @SerializedName("image_count")
    var imageCount: Int = 0

    @SerializedName("video_info")
    var videoInfo: VideoInfo? = null

    var user = BaseUserBean()

    /**
     * Shallow copy: imagesList, user and videoInfo stay shared, so calling reduceImagesAndTags on
     * a clone trims the original's images too.
     */
    override fun clone(): TopicNoteBean {
        return super.clone() as TopicNoteBean
    }

    /**
     * First image URL, or an empty string when imagesList is empty.
     */
    fun getImage(): String {
        return if (imagesList.size > 0) {
            imagesList[0].url
        } else {
            ""
        }
    }

    /**
     * Keeps only the first image; lists of size zero or one are left untouched.
     */
    fun reduceImagesAndTags() {
        if (imagesList.size > 1) {
            val imageBean = imagesList[0]
            imagesList.clear()
            imagesList.add(imageBean)
        }
    }
}
