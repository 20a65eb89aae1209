/*
 * Handles a tap on a foot tag by logging a tag event and then opening the tag's link.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import android.view.View
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.matrix.minezo.entities.FootTags
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import app.feed.track.NoteTracker

internal class FootTagsClickListener(private val tags: FootTags,
                                    private val feed: FriendPostFeed,
                                    private val holder: AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder) : View.OnClickListener {
    override fun onClick(it: View) {
        // Logs the first foot tag of the first note, not the tags field, so noteList and its
        // footTags must not be empty or this throws.
        NoteTracker.trackNoteTagShow(feed.friendPostFeedIndex, feed.noteList[0].id, feed.user.id, feed.noteList[0].footTags[0].id)
        Routers.build(tags.link).open(holder.itemView.context)
    }
}
