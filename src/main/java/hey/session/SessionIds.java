/*
 * Immutable pair of a hey id and a session id. The constructor rejects null for either, under the
 * labels hey_id and session_id, so both getters return non-null values.
 */
package hey.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIds {
    public final String heyId;
    public final String sessionId;

    public SessionIds(String heyId, String sessionId) {
        Intrinsics.checkParameterIsNotNull(heyId, "hey_id");
        Intrinsics.checkParameterIsNotNull(sessionId, "session_id");
        this.heyId = heyId;
        this.sessionId = sessionId;
    }

    public final String getHeyId() {
        return this.heyId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }
}
