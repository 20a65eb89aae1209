/*
 * Fills the session section of logEditSourceSet's event with a session id, an edit type derived
 * from a flag, and a source string.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.EditType;
import tracker.model.SessionBuilder;

public final class SessionEditTypeSourceSetter extends Lambda<Unit> implements Function1<SessionBuilder, Unit> {
    public final boolean isNew;
    public final String sessionId;
    public final String source;

    /**
     * Takes isNew before source, unlike SessionSourceEditSetter; since one is boolean and the
     * other String, swapping them would not compile.
     */
    public SessionEditTypeSourceSetter(String sessionId, boolean isNew, String source) {
        super(1);
        this.sessionId = sessionId;
        this.isNew = isNew;
        this.source = source;
    }

    public final Unit invoke(SessionBuilder sessionBuilder) {
        Intrinsics.checkParameterIsNotNull(sessionBuilder, "$receiver");
        sessionBuilder.sessionId(this.sessionId);
        // isNew true maps to EDIT_TYPE_NEW and false to EDIT_TYPE_REEDIT; for example
        // logEditSourceSet(s, src, false) records EDIT_TYPE_REEDIT.
        sessionBuilder.editType(this.isNew ? EditType.EDIT_TYPE_NEW : EditType.EDIT_TYPE_REEDIT);
        sessionBuilder.source(this.source);
        return Unit.INSTANCE;
    }
}
