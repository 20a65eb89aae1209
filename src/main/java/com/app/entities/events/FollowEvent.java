package com.app.entities.events;

/**
 * Posted on the EventBus when the signed-in user follows or unfollows a user, so that open pages
 * showing that user's follow button can update it.
 */
public final class FollowEvent {
    private final String userId;
    private final boolean follow;

    public FollowEvent(String userId, boolean follow) {
        this.userId = userId;
        this.follow = follow;
    }

    public final String getUserId() {
        return userId;
    }

    /** Whether the user is now followed. */
    public final boolean isFollow() {
        return follow;
    }
}
