package xhs.core.matrix.page.follow

/**
 * The follow feed's holder, as the follow controller declares it (a field only; nothing of it is called).
 */
class FollowFeedHolder
