package app.core.matrix.note.detail.entities

/**
 * The row of a note's comment list when it has no comments; isNeedHideContent leaves the row
 * blank (no hint and no image).
 */
data class CommentPlaceholder(val isNeedHideContent: Boolean = false)
