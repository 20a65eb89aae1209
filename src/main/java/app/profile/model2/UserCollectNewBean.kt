/*
 * Holds one collected item read from JSON by Gson; the annotations map the snake_case keys
 * sub_desc, tag_type and tag_level onto camelCase properties.
 */
package app.profile.model2

import com.google.gson.annotations.SerializedName

data class UserCollectNewBean (
        var id: String = "",
        var name: String = "",
        var image: String = "",
        var desc: String = "",
        @SerializedName("sub_desc") var subDesc: String = "",
        var link: String = "",
        @SerializedName("tag_type") var tagType: Int = 0,
        @SerializedName("tag_level") var tagLevel: Int = 0
)
