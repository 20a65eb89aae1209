/*
 * Gives the comment builder the context of one feed post: the controller's activity, a guide
 * manager, a CommentInfo describing the note, and the caller's PublishSubject for comment-count
 * changes. Returning the same subject lets subscribers outside the comment UI react to counts it
 * emits.
 */
package com.lorvodex.matrix.v2.daltetec

import app.common.feature.ui.note.comment.CommentBuilder
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.comment.model.entities.CommentInfo
import com.lorvodex.matrix.minezo.entities.MineZo
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.videofeed.utils.VideoFeedGuideManager
import com.lorvodex.xhstheme.arch.BaseActivity
import io.reactivex.subjects.PublishSubject
internal class CommentHost(val /* captured value */ friendPost: FriendPostFeed, val /* captured value */ noteFeed: NoteFeed, val /* captured value */ commentSubject: PublishSubject<Pair<Int, Boolean>>, val /* captured value */ controller: DalteTecController, post: Boolean, val /* captured value */ position: Int) : CommentBuilder.ParentComponent {
    /**
     * Throws ClassCastException if the controller's activity is not an XhsActivity.
     */
    override fun activity(): XhsActivity = controller.activity as XhsActivity

    /**
     * A new guide manager is built on every call, so nothing is shared between calls.
     */
    override fun guideManager(): VideoFeedGuideManager =
        VideoFeedGuideManager(controller.activity as BaseActivity, null, null, true)

    /**
     * Position is fixed at construction, while commentCount reads the note's count at call time;
     * the MineZo cast throws if the post is not one.
     */
    override fun commentInfo(): CommentInfo = CommentInfo(
        "", noteFeed.id, friendPost.user.id, noteFeed.type, "poi_feed",
        (friendPost as MineZo).trackId, position, noteFeed.id,
        commentCount = noteFeed.commentsCount
    )

    override fun commentCountSubject(): PublishSubject<Pair<Int, Boolean>> = commentSubject
}
