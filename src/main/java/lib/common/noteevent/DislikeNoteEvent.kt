package lib.common.noteevent

/** A note event of the given type (such as "DISLIKE_NOTE") about the note with noteId. */
data class DislikeNoteEvent(val type: String, val noteId: String)
