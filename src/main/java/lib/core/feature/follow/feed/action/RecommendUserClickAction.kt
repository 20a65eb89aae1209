package lib.core.feature.follow.feed.action

/** A click on a recommended user's link in the follow feed: the card's position, the clicked target and the link it opens. */
data class RecommendUserClickAction(val position: Int, val targetId: String, val link: String)
