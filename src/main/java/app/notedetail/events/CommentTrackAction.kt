package app.notedetail.events

/**
 * A like or unlike of the note from its page (the engage bar's like button, or a double tap on
 * its text, isDoubleClick): the note page tracks it and syncs the like. bubbleIdx is the third
 * flag its like tracker sends (both senders give false).
 */
data class CommentTrackAction(
        val isLike: Boolean,
        val isDoubleClick: Boolean,
        val bubbleIdx: Boolean
)
