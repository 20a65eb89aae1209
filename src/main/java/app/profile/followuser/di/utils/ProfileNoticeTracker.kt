package app.profile.followuser.di.utils

import tracker.model.ActionType2
import tracker.model.FeedSource2
import tracker.model.TargetType
import tracker.model.TrackBuilder

/**
 * Tracking of the profile page's notice bar and of the action bar's avatar (which opens the
 * user's banner).
 */
object ProfileNoticeTracker {

    /** The notice bar shown with its text. */
    @JvmStatic
    fun trackNotice(content: String) = trackNoticeAction(ActionType2.impression, content)

    /** A dialog-type notice bar tapped (its dialog opens). */
    @JvmStatic
    fun trackNoticeContent(content: String) = trackNoticeAction(ActionType2.click, content)

    /** The action bar's avatar tapped on the page of userId. */
    @JvmStatic
    fun trackUserNotice(userId: String) {
        TrackBuilder()
            .withPage { it.setPageInstance(FeedSource2.user_page); it.setInstanceId(userId) }
            .withAction { it.setTargetType(TargetType.user); it.setAction(ActionType2.click) }
            .track()
    }

    /** The banner preview's button (its text) tapped on the page of userId. */
    fun trackClick(text: String, userId: String) {
        TrackBuilder()
            .withPage { it.setPageInstance(FeedSource2.user_page); it.setInstanceId(userId) }
            .withContext { it.setContent(text) }
            .withAction { it.setTargetType(TargetType.user_page_target); it.setAction(ActionType2.click) }
            .track()
    }

    /** The banner preview shown on the page of userId. */
    fun trackUserId(userId: String) {
        TrackBuilder()
            .withPage { it.setPageInstance(FeedSource2.user_page); it.setInstanceId(userId) }
            .withAction { it.setTargetType(TargetType.user_page_target); it.setAction(ActionType2.impression) }
            .track()
    }

    private fun trackNoticeAction(action: ActionType2, content: String) {
        TrackBuilder()
            .withPage { it.setPageInstance(FeedSource2.user_page) }
            .withContext { it.setContent(content) }
            .withAction { it.setTargetType(TargetType.user_page_target); it.setAction(action) }
            .track()
    }
}
