package matrix.track

import tracker.model.ActionType2
import tracker.model.FeedSource2
import tracker.model.TargetType
import tracker.model.TrackBuilder

/**
 * The iron fans events of the fans list: an iron fan's row shown or tapped, its follow button tapped and the
 * follow's outcome (each with the row's position and the fan), and the iron fans header's expand switch tapped.
 */
object IronFansTracker {

    fun trackImpression(position: Int, userId: String) = track(ActionType2.impression, TargetType.user, position, userId)

    fun trackItemClick(position: Int, userId: String) = track(ActionType2.click, TargetType.user, position, userId)

    /** followed: whether the fan was followed when the button was tapped (the tap unfollows). */
    fun trackFollowClick(position: Int, userId: String, followed: Boolean) =
        track(if (followed) ActionType2.unfollow_attempt else ActionType2.follow, TargetType.user, position, userId)

    fun trackFollowResult(position: Int, userId: String, followed: Boolean) =
        track(if (followed) ActionType2.unfollow_api else ActionType2.follow_api, TargetType.user, position, userId)

    @JvmStatic
    fun trackExpandClick() = track(ActionType2.click, TargetType.unfold_target, -1, "")

    private fun track(action: ActionType2, target: TargetType, position: Int, userId: String) {
        TrackBuilder()
            .withPage { it.setPage(FeedSource2.my_fans_page) }
            .withIndex { if (position >= 0) it.setObjectPosition(position + 1) }
            .withUser { it.setUserId(userId) }
            .withAction { it.setTargetType(target); it.setAction(action) }
            .track()
    }
}
