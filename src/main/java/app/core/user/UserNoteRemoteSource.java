package app.core.user;

/**
 * Base of the remote sources of user data (profile/repo's UserRepository builds on it). Members
 * come in with the callers that call them.
 */
public class UserNoteRemoteSource {
    public UserNoteRemoteSource() {
    }
}
