/*
 * Mutable feed event whose fields all default to empty values, with Gson reading model_type and
 * images_list into the camel-case fields.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.ImageBean

data class LocalFeedEvent(
    var id: String = "",
    var link: String = "",
    @SerializedName("model_type") var modelType: String = "",
    var imageUrl: String = "",
    @SerializedName("images_list") var imagesList: List<ImageBean> = emptyList(),
    var aspectRatio: Float = 0f
)
