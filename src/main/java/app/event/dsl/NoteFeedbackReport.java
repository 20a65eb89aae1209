/*
 * Stamps an ActionBuilder with constant values: note target type, feedback_report_attempt action
 * and note_source source type. The shared singleton is exposed as the lowercase field instance
 * rather than INSTANCE.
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

public final class NoteFeedbackReport extends Lambda implements Function1 {
    public static final NoteFeedbackReport instance = new NoteFeedbackReport();

    public NoteFeedbackReport() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // No captured data; every call writes the same three constants.
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setActionType(ActionType2.feedback_report_attempt);
        actionBuilder.setSourceType(FeedSourceType.note_source);
    }
}
