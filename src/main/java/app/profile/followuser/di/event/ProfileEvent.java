package app.profile.followuser.di.event;

/** An event about one profile page's user, posted on the EventBus; its type says what happened (12 and up bring up the follow guide). */
public final class ProfileEvent {
    private final String userId;
    private final int type;

    public ProfileEvent(String userId, int type) {
        this.userId = userId;
        this.type = type;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final int getType() {
        return this.type;
    }
}
