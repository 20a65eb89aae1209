/*
 * Copies a captured note id, target id and ReportReason into an ImpressionBuilder when run as a
 * one-argument Kotlin function; the Object overload casts and forwards to the typed invoke.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ImpressionBuilder;
import tracker.model.ReportReason;

public final class NoteSourceReport extends Lambda implements Function1 {
    public final String noteId;
    public final String targetId;
    public final ReportReason reason;

    public NoteSourceReport(String noteId, String targetId, ReportReason reportReason) {
        super(1);
        this.noteId = noteId;
        this.targetId = targetId;
        this.reason = reportReason;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.noteId);
        impressionBuilder.setTargetId(this.targetId);
        // The reason enum is passed as given; this class does not null-check it or the two ids,
        // only the receiver.
        impressionBuilder.setReason(this.reason);
    }
}
