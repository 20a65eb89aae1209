/*
 * Fills an ActionBuilder with a fixed note target type, the feedback_not_interested action and the
 * note_source source type, through the usual cast-and-forward Function1 bridge.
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

public final class NoteNotInterestedReport extends Lambda implements Function1 {
    /**
     * Holds no fields, so the one static instance can be passed wherever this builder function is
     * needed.
     */
    public static final NoteNotInterestedReport INSTANCE = new NoteNotInterestedReport();

    public NoteNotInterestedReport() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setActionType(ActionType2.feedback_not_interested);
        actionBuilder.setSourceType(FeedSourceType.note_source);
    }
}
