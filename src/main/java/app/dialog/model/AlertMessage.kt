/*
 * Immutable alert content: a title, body text and an ordered list of buttons.
 */
package app.dialog.model

data class AlertMessage constructor(
    val title: String,
    val content: String,
    val buttons: List<AlertDialogButton>
)
