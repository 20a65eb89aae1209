package lib.base.note.followfeed.nns

/**
 * The follow feed's delegate, as the follow controller declares it (a field only; nothing of it is called).
 */
class FollowFeedDelegate
