/*
 * Marks an event builder as a not-interested feedback attempt on a live target by setting target
 * type and action. Unlike the other event presets shown it leaves the display type untouched, so
 * whatever the builder already holds stays in place.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType;
import tracker.model.EventModel;
import tracker.model.TargetType;

public final class LiveFeedbackSetter extends Lambda implements Function1 {
    public static final LiveFeedbackSetter INSTANCE = new LiveFeedbackSetter();

    public LiveFeedbackSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((EventModel.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(EventModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.live);
        builder.setAction(ActionType.feedback_not_interested_attempt);
    }
}
