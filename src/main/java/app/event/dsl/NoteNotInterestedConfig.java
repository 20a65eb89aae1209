/*
 * Configures an event builder for not-interested feedback on a note: target type note, action
 * feedback_not_interested and display type note_source. It is stateless, so callers share
 * INSTANCE, and passing anything other than an event builder to the untyped invoke throws
 * ClassCastException.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType;
import tracker.model.EventModel;
import tracker.model.TargetDisplayType;
import tracker.model.TargetType;

public final class NoteNotInterestedConfig extends Lambda implements Function1 {
    public static final NoteNotInterestedConfig INSTANCE = new NoteNotInterestedConfig();

    public NoteNotInterestedConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((EventModel.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(EventModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.note);
        builder.setAction(ActionType.feedback_not_interested);
        builder.setTargetDisplayType(TargetDisplayType.note_source);
    }
}
