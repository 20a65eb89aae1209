/*
 * Fills a TargetBuilder for a note with no live branch: the target is always note_target, and the
 * feedback type and hide id are copied as given. ReportActions.reportNoteTab builds one for each
 * event it sends.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveTarget;
import tracker.model.TargetBuilder;

public final class NoteTargetSetter extends Lambda<Unit> implements Function1<TargetBuilder, Unit> {
    public final String feedbackType;
    public final String hideId;

    public NoteTargetSetter(String feedbackType, String hideId) {
        super(1);
        this.feedbackType = feedbackType;
        this.hideId = hideId;
    }

    @Override
    public final Unit invoke(TargetBuilder target) {
        // Throws on a null builder; when built by reportNoteTab, feedbackType and hideId have
        // already passed that method's null checks.
        Intrinsics.checkParameterIsNotNull(target, "$receiver");
        target.setTarget(LiveTarget.note_target);
        target.setFeedbackType(this.feedbackType);
        target.setHideId(this.hideId);
        return Unit.INSTANCE;
    }
}
