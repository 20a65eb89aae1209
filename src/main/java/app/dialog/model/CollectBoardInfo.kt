/*
 * Value describing a collected board and one of its notes; every field has a default, so callers
 * may pass only some.
 */
package app.dialog.model

data class CollectBoardInfo constructor(
    val collectedBoardName: String = "",
    val collectedBoardImage: String = "",
    val collectedBoardLink: String = "",
    val collectedBoardId: String = "",
    val collectedNoteId: String = "",
    val collectedNoteImage: String = ""
)
