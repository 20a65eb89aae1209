package login.event;

/**
 * Posted on the event bus when the recommended users' follow-all toggle changes: follow all (true) or none. Nothing
 * reads the flag, so it is not kept.
 */
public final class FollowFlagState {
    public FollowFlagState(boolean followAll) {
    }
}
