/*
 * Immutable value holding one alert dialog button's text, link and integer type.
 */
package app.dialog.model

data class AlertDialogButton constructor(
    val text: String,
    val link: String,
    val type: Int
)
