package app.videofeed.track

import app.feed.tracking2.FeedTracker

/**
 * Trackers of the sheets a video feed note opens (its next step's campaign sheet): the
 * next-step events are the note page's, sent with the video note's position and instance.
 */
object ReserveTrackers {

    @JvmField
    val tracker = ReserveTracker()

    class ReserveTracker {
        /** The sheet's detail (the campaign's user row) was opened from the note's next step. */
        fun trackNextStepDetail(position: Int, title: String, noteId: String, instanceId: String) =
            FeedTracker.trackNextStepDetail(position, title, noteId, instanceId)

        /** The sheet's button (join the campaign) was tapped. */
        fun trackNextStepTap(position: Int, title: String, noteId: String, instanceId: String) =
            FeedTracker.trackNextStepTap(position, title, noteId, instanceId)
    }
}
