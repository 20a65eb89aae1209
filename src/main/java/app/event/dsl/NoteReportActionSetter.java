/*
 * Fills an ActionBuilder with three fixed values: target type report_reason, action type
 * target_confirm and feed source type reason_in_note_report. It calls no other setter on the
 * builder, and it returns nothing beyond Unit.INSTANCE.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * The chosen reason of a note report confirmed. Stateless, so the one INSTANCE serves every call.
 */
public final class NoteReportActionSetter extends Lambda implements Function1 {
    public static final NoteReportActionSetter INSTANCE = new NoteReportActionSetter();

    public NoteReportActionSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The erased bridge casts first, so a non-ActionBuilder argument fails with
        // ClassCastException before any field is written.
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.report_reason);
        receiver.setActionType(ActionType2.target_confirm);
        receiver.setFeedSourceType(FeedSourceType.reason_in_note_report);
    }
}
