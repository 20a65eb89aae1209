/*
 * Supplies the comment dialog builder with what it needs for one note in the feed: the hosting
 * activity, a new video guide manager, a CommentInfo built from the note and its post, and the
 * count subject. The subject comes from the caller and is returned as is, so whoever created it
 * sees the count changes published on it.
 */
package com.lorvodex.matrix.follow.doublerow

import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.comment.model.entities.CommentInfo
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.videofeed.utils.VideoFeedGuideManager
import com.lorvodex.xhstheme.arch.BaseActivity
import io.reactivex.subjects.PublishSubject
import shared.core.matrix.widgets.comment.dialog.CommentDialogBuilder

class CommentDialogDependencies(
    private val noteNextFeed: FriendPostFeed,
    private val feed: NoteFeed,
    private val subject: PublishSubject<Pair<Int, Boolean>>,
    private val fragment: DoubleRowMineZoFragment,
    private val targetPosition: Int
) : CommentDialogBuilder.Dependency {

    /**
     * An `as` cast on the fragment's activity throws if the fragment is detached (null) or hosted
     * by another activity type.
     */
    override fun activity(): XhsActivity {
        return fragment.activity as XhsActivity
    }

    override fun videoFeedGuideManager(): VideoFeedGuideManager {
        return VideoFeedGuideManager(fragment.activity as BaseActivity, null, null, true)
    }

    override fun commentInfo(): CommentInfo {
        // Takes the note's id, type and current comment count from feed, and the author id and
        // trackId from noteNextFeed.
        return CommentInfo("", feed.id, noteNextFeed.user.id, feed.type, "follow_feed", noteNextFeed.trackId, targetPosition, feed.id, null, null, feed.commentsCount, false)
    }

    override fun commentCountSubject(): PublishSubject<Pair<Int, Boolean>> {
        return subject
    }
}
