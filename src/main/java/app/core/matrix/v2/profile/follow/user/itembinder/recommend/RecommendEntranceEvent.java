package app.core.matrix.v2.profile.follow.user.itembinder.recommend;

import app.follow.tracking.items.ItemEventDispatcher;

/** A tap on the follow list's entrance to the recommended users (FollowUserController opens recommend_follow_page). */
public final class RecommendEntranceEvent implements ItemEventDispatcher.Event {
}
