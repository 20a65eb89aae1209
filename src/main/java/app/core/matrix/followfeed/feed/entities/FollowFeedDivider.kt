package app.core.matrix.followfeed.feed.entities

/**
 * The divider row the follow feed puts in front of its first recommended-user card.
 */
class FollowFeedDivider
