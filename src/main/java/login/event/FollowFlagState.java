package login.event;

/** Posted on the event bus when the recommended users' follow-all toggle changes: follow all (true) or none. */
public final class FollowFlagState {
    private final boolean followAll;

    public FollowFlagState(boolean followAll) {
        this.followAll = followAll;
    }

    public boolean getFollowAll() {
        return followAll;
    }
}
