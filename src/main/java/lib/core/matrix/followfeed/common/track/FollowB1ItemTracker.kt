package lib.core.matrix.followfeed.common.track

/**
 * The follow feed's card events (written from the follow controller's calls: likes, hey card, user and follow
 * clicks). No file holds these events' track builders, so they send nothing yet.
 */
object FollowB1ItemTracker {
    fun trackNoteLike(position: Int, noteId: String, trackId: String, noteType: String, authorId: String, like: Boolean) {
    }

    fun trackBarLike(position: Int, noteId: String, trackId: String, noteType: String, authorId: String) {
    }

    fun trackFeedLike(position: Int, noteId: String, trackId: String, noteType: String, authorId: String) {
    }

    fun trackHeyCardClick(trackId: String, userId: String, position: Int) {
    }

    fun trackUserClick(position: Int, userId: String, trackId: String) {
    }

    fun trackFollowClick(position: Int, userId: String, trackId: String, followed: Boolean) {
    }
}
