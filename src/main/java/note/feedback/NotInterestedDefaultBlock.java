/*
 * Action configurer that sets target type note and action type feedback_not_interested.
 * NoteFeedbackTracker.sendNoteFeedbackWithInstance passes its shared INSTANCE to the track
 * builder.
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

public final class NotInterestedDefaultBlock extends Lambda implements Function1 {
    public static final NotInterestedDefaultBlock INSTANCE = new NotInterestedDefaultBlock();

    public NotInterestedDefaultBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast rejects anything but an Action.Builder; Unit is returned because the mutated
        // builder holds the outcome.
        invoke((Action.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setActionType(ActionType.feedback_not_interested);
    }
}
