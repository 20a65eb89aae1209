package app.notedetail.events

/**
 * A comment of the note was posted (isAdded) or deleted: the parts that show the comment count
 * read it again from the note.
 */
data class CommentSucceedAction(val isAdded: Boolean)
