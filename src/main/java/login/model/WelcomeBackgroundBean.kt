/*
 * Describes a welcome background image: resource id, URL, path, size.
 */
package login.model

data class WelcomeBackgroundBean(
    val resId: Int = 0,
    val imgUrl: String = "",
    var imgPath: String = "",
    val width: Int = 188,
    val height: Int = 250
)
