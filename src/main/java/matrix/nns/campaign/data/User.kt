/*
 * Campaign user model, where imageList is a var read from image_list.
 */
package matrix.nns.campaign.data

import com.google.gson.annotations.SerializedName

data class User(
    val name: String = "",
    val link: String = "",
    @SerializedName("image_list") var imageList: List<String> = listOf(),
)
