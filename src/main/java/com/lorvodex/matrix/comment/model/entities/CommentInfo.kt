package com.lorvodex.matrix.comment.model.entities

/**
 * The note a comment list is opened for, as the feeds hand it to the comment sheet: the comment to start at (empty:
 * the top), the note, its author and type, the feed that opens it (source), the feed's track id and the note's place
 * in it, the note the list belongs to, and the note's comment count. Written from the follow feed's calls; the names
 * are guesses.
 */
data class CommentInfo(
    val commentId: String,
    val noteId: String,
    val noteUserId: String,
    val noteType: String,
    val source: String,
    val trackId: String,
    val position: Int,
    val anchorNoteId: String,
    val commentsCount: Long = 0
)
