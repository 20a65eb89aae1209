package lib.core.matrix.followfeed.common.track

/**
 * The follow feed's card events (written from the follow controller's calls: likes, hey card, user and follow
 * clicks). They send nothing yet: the events' names
 * are not in the files (the follow feed does not run yet).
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
