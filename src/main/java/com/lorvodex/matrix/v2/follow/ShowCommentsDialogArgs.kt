/*
 * Gives a comment dialog builder its host values, all taken from the constructor: the activity, a
 * guide manager, the note's comment context and the subject that (Int, Boolean) results are
 * published to.
 */
package com.lorvodex.matrix.v2.follow

import androidx.fragment.app.FragmentActivity
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.comment.model.entities.CommentInfo
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.videofeed.utils.VideoFeedGuideManager
import com.lorvodex.xhstheme.arch.BaseActivity
import app.lib.matrix.feed.note.comment.CommentDialogBuilder
import io.reactivex.subjects.PublishSubject
class ShowCommentsDialogArgs(val fragmentActivity: FragmentActivity?, val noteFeed: NoteFeed, val subject: PublishSubject<Pair<Int, Boolean>>, val friendPostFeed: FriendPostFeed, controller: FollowController, val position: Int) : CommentDialogBuilder.CommentDialogHost {
    /**
     * This is a cast to a non-null type, so a null activity, or one that is not an XhsActivity,
     * throws here.
     */
    override fun activity() = fragmentActivity as XhsActivity
    override fun guideManager() = VideoFeedGuideManager(fragmentActivity as BaseActivity, null, null, true)

    /**
     * Built fresh on each call, so commentsCount is the note's count at call time. The note id
     * fills two arguments and the source is fixed as follow_feed.
     */
    override fun commentInfo() = CommentInfo("", noteFeed.id, friendPostFeed.getUser().id, noteFeed.type, "follow_feed", friendPostFeed.getTrackId(), position, noteFeed.id, commentsCount = noteFeed.commentsCount)

    override fun resultSubject(): PublishSubject<Pair<Int, Boolean>> = subject
}
