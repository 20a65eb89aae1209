package app.lib.matrix.feed.note.comment

import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.comment.model.entities.CommentInfo
import com.lorvodex.matrix.videofeed.utils.VideoFeedGuideManager
import io.reactivex.subjects.PublishSubject

/**
 * The comment sheet's parts. CommentDialogHost: what the screen that opens the sheet (VideoCommentListDialog) gives
 * it: the host activity, its guides, the note (CommentInfo) and the subject the sheet reports comment count changes
 * to (the count change and whether a comment was added). Written from the follow feed's hosts.
 */
class CommentDialogBuilder {
    interface CommentDialogHost {
        fun activity(): XhsActivity
        fun guideManager(): VideoFeedGuideManager
        fun commentInfo(): CommentInfo
        fun resultSubject(): PublishSubject<Pair<Int, Boolean>>
    }
}
