/*
 * Writes only a session id into the session section of logEditDelete's event, leaving edit type
 * and source unset.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.SessionBuilder;

public final class SessionIdOnlySetter extends Lambda<Unit> implements Function1<SessionBuilder, Unit> {
    public final String sessionId;

    /**
     * The id is stored as given; logEditDelete has already rejected null.
     */
    public SessionIdOnlySetter(String sessionId) {
        super(1);
        this.sessionId = sessionId;
    }

    public final Unit invoke(SessionBuilder sessionBuilder) {
        Intrinsics.checkParameterIsNotNull(sessionBuilder, "$receiver");
        sessionBuilder.sessionId(this.sessionId);
        return Unit.INSTANCE;
    }
}
