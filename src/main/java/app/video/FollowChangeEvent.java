package app.video;

/** Posted on the EventBus when the current user follows or unfollows a user. */
public final class FollowChangeEvent {
    private final String userId;
    private final boolean followed;

    public FollowChangeEvent(String userId, boolean followed) {
        this.userId = userId;
        this.followed = followed;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean getFollowed() {
        return this.followed;
    }
}
