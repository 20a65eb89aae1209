/*
 * Holds one banner card entry read with Gson. SerializedName maps the snake_case keys onto the
 * fields. Every parameter has a default, so a no-arg constructor exists and keys missing from the
 * JSON keep these defaults.
 */
package matrix.nearby.model

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.ImageBean

data class BannerModel(
  @SerializedName("cursor_score")
  val cursorScore: String = "",
  @SerializedName("model_type")
  val modelType: String = CardType.BANNER.valueStr,
  val id: String = "",
  val link: String = "",
  val title: String = "",
  @SerializedName("images_list")
  val imageList: List<ImageBean> = listOf()
){
  /**
   * Replaces the generated data class text with a "Banner(" prefix and prints the same six fields.
   */
  override fun toString(): String {
    return "Banner(cursorScore=$cursorScore, modelType=$modelType" +
        ", id=$id, link=$link" +
        ", title=$title, imageList=$imageList)"
  }
}
