/*
 * Sets target type TargetType.note and action type ActionType2.feedback_not_interested_attempt on
 * an ActionBuilder. It captures no arguments, so ReportActions.reportNoteQuick reuses one shared
 * instance for every event.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NotInterestedConfig extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    /**
     * Created once in the static initializer; every invocation writes the same two values whatever
     * event it is attached to.
     */
    public static final NotInterestedConfig INSTANCE;

    @Override
    public final Unit invoke(ActionBuilder action) {
        Intrinsics.checkParameterIsNotNull(action, "$receiver");
        action.setTargetType(TargetType.note);
        action.setActionType(ActionType2.feedback_not_interested_attempt);
        return Unit.INSTANCE;
    }

    static {
        NotInterestedConfig notInterestedConfig;
        notInterestedConfig = new NotInterestedConfig();
        INSTANCE = notInterestedConfig;
    }

    public NotInterestedConfig() {
        super(1);
    }
}
