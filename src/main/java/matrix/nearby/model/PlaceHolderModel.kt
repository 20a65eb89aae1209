/*
 * Holds one placeholder card entry read with Gson. SerializedName maps the snake_case keys, and
 * the all-default parameters give a no-arg constructor. modelType defaults to the PLACE_HOLDER
 * card type string.
 */
package matrix.nearby.model

import com.google.gson.annotations.SerializedName

data class PlaceHolderModel(
    @SerializedName("cursor_score")
    val cursorScore: String = "",
    @SerializedName("model_type")
    val modelType: String = CardType.PLACE_HOLDER.valueStr,
    @SerializedName("ui_type")
    val uiType: Int = 0,
    val title: String = "",
    val subTitle: String = ""
) {
  /**
   * Declared in the body, so it is left out of equals, hashCode, copy and toString. It starts
   * false on each new instance.
   */
  var isLast: Boolean = false

  override fun toString(): String {
    return "PlaceHolder(cursorScore=$cursorScore, modelType=$modelType" +
        ", uiType=$uiType, title=$title, subTitle=$subTitle)"
  }
}
