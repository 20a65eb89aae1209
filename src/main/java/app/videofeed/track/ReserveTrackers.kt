package app.videofeed.track

import app.feed.tracking2.FeedTracker
import com.lorvodex.matrix.minezo.entities.NoteFeed

/**
 * Trackers of the sheets a video feed note opens (its next step's campaign and live sheets): the
 * next-step events are the note page's, sent with the video note's position and instance.
 */
object ReserveTrackers {

    @JvmField
    val tracker = ReserveTracker()

    /** The same-prop sheet's topic text was tapped (guess: sent as the next step's detail, with the prop's id). */
    fun trackTopicClick(note: NoteFeed, position: Int, instanceId: String, propId: String) =
        FeedTracker.trackNextStepDetail(position, propId, note.id, instanceId)

    /** The same-prop sheet's post button was tapped outside the follow feed (guess: the next step's tap, with the prop's id). */
    fun trackSubmitClick(note: NoteFeed, position: Int, instanceId: String, propId: String) =
        FeedTracker.trackNextStepTap(position, propId, note.id, instanceId)

    class ReserveTracker {
        /** The sheet's detail (the campaign's user row) was opened from the note's next step. */
        fun trackNextStepDetail(position: Int, title: String, noteId: String, instanceId: String) =
            FeedTracker.trackNextStepDetail(position, title, noteId, instanceId)

        /** The sheet's button (join the campaign) was tapped. */
        fun trackNextStepTap(position: Int, title: String, noteId: String, instanceId: String) =
            FeedTracker.trackNextStepTap(position, title, noteId, instanceId)

        /** The live sheet's reserve (subscribe to the note's live trailer) went through. */
        fun track(noteId: String, authorId: String, liveId: String, adsTrackId: String?) =
            FeedTracker.trackLiveNote(noteId, authorId, liveId, adsTrackId)

        /** The live sheet's reservation was cancelled; nextStepType is the note's next step type (0 without one). */
        fun trackCancel(noteId: String, authorId: String, liveId: String, adsTrackId: String?, nextStepType: Int) =
            FeedTracker.trackLiveNoteIndex(noteId, authorId, liveId, adsTrackId, nextStepType)
    }
}
