/*
 * Gson model of a campaign activity; image_list maps to imageList, and every field defaults to
 * empty.
 */
package matrix.nns.campaign.data

import com.google.gson.annotations.SerializedName

data class Activity(
    val id: String = "",
    val name: String = "",
    val desc: String = "",
    @SerializedName("image_list") val imageList: List<String> = listOf(),
)
