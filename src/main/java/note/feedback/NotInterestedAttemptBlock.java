/*
 * Action configurer that marks a tracked action as a not-interested attempt on a note, setting
 * target type note and action type feedback_not_interested_attempt.
 * NoteFeedbackTracker.sendNoteFeedbackAttempt uses its shared INSTANCE.
 */
package note.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import tracker.model.Action;
import tracker.model.ActionType;
import tracker.model.TargetType;

public final class NotInterestedAttemptBlock extends Lambda implements Function1 {
    public static final NotInterestedAttemptBlock INSTANCE = new NotInterestedAttemptBlock();

    public NotInterestedAttemptBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast rejects anything but an Action.Builder; Unit is returned because the builder
        // carries the result.
        invoke((Action.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setActionType(ActionType.feedback_not_interested_attempt);
    }
}
