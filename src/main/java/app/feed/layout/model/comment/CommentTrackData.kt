package app.feed.layout.model.comment

/**
 * What the comment trackers report about one comment: its id, whether it is a reply, its position
 * in the list, the comment it answers and the one it hangs under, its track id, and whether its
 * author is a fan of the note's author.
 */
data class CommentTrackData @JvmOverloads constructor(
    val rootCommentId: String,
    val isSubComment: Boolean = false,
    val index: Int = 0,
    val targetCommentId: String = "",
    val trackId: String = "",
    val isAuthorSyteLix: Boolean = false,
    val parentCommentId: String = ""
)
