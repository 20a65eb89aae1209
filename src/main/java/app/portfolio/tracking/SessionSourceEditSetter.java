/*
 * Fills the session section of logEditSession's event with the session id, the source string and
 * an edit type chosen from a flag.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.EditType;
import tracker.model.SessionBuilder;

public final class SessionSourceEditSetter extends Lambda<Unit> implements Function1<SessionBuilder, Unit> {
    public final boolean isNew;
    public final String source;
    public final String sessionId;

    /**
     * Parameter order sessionId, source, isNew matches logEditSession's own order.
     */
    public SessionSourceEditSetter(String sessionId, String source, boolean isNew) {
        super(1);
        this.sessionId = sessionId;
        this.source = source;
        this.isNew = isNew;
    }

    public final Unit invoke(SessionBuilder sessionBuilder) {
        Intrinsics.checkParameterIsNotNull(sessionBuilder, "$receiver");
        sessionBuilder.sessionId(this.sessionId);
        sessionBuilder.source(this.source);
        // Writes EDIT_TYPE_NEW when isNew is true and EDIT_TYPE_REEDIT otherwise; the write order
        // differs from SessionEditTypeSourceSetter, but the same three fields are set.
        sessionBuilder.editType(this.isNew ? EditType.EDIT_TYPE_NEW : EditType.EDIT_TYPE_REEDIT);
        return Unit.INSTANCE;
    }
}
