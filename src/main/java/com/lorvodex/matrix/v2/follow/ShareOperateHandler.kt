/*
 * Acts on a share-menu operation string for one followed feed item at a fixed adapter position.
 * The sticky operations flip the flag on the note feed. Video download finds the item's on-screen
 * progress view through the controller's recycler view and hands it to the controller's video
 * saver. Unfollow goes through the controller and records a user tracking event. Any other string
 * does nothing.
 */
package com.lorvodex.matrix.v2.follow

import com.lorvodex.matrix.R
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.redview.widgets.SaveProgressView

import app.feed.track.NoteTracker

class ShareOperateHandler(
    private val noteFeed: NoteFeed,
    private val friendPost: FriendPostFeed,
    private val controller: FollowController,
    private val position: Int
) : (String) -> Unit {

    override fun invoke(shareOperate: String) {
        when (shareOperate) {
            "TYPE_UNSTICKY" -> noteFeed.sticky = false
            "TYPE_DOWNLOAD_VIDEO" -> {
                // A missing feed or an empty note list gives a null type here, so no download
                // starts.
                val type = controller.getFeedAt(position)?.noteList?.firstOrNull()?.type
                if (type == "video") {
                    val saveProgressView = controller.presenter.followRecyclerView2
                        .findViewHolderForAdapterPosition(position)
                        ?.itemView
                        ?.findViewById<SaveProgressView>(R.id.progressView)
                    // The view holder is null when the item is not laid out on screen, and then
                    // nothing is saved.
                    if (saveProgressView != null) {
                        controller.noteVideoSaver.saveVideo(
                            saveProgressView,
                            friendPost.noteList[0],
                            controller.noteDetailService::saveVideo
                        )
                    }
                }
            }
            "TYPE_STICKY" -> noteFeed.sticky = true
            "TYPE_UNFOLLOW" -> {
                controller.followUser(noteFeed.user, position, position)
                NoteTracker.INSTANCE.trackUserIdAction(noteFeed.user.id)
            }
        }
    }
}
