/*
 * Model of the campaign button, where bg_color defaults to FF2441.
 */
package matrix.nns.campaign.data

data class Button(
    val text: String = "",
    val bg_color: String = "FF2441",
    val link: String = "",
)
