/*
 * Stateless action-section filler that sets the target type to the portfolio edit target and the
 * action type to a delete attempt; logEditSave attaches its shared instance.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class EditDeleteAttemptSetter extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final EditDeleteAttemptSetter INSTANCE = new EditDeleteAttemptSetter();

    public EditDeleteAttemptSetter() {
        super(1);
    }

    /**
     * Rejects a null builder before writing both fields, then returns Unit so it fits the
     * one-argument Function1 contract.
     */
    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.targetType(TargetType.portfolio_edit_target);
        actionBuilder.actionType(ActionType2.delete_attempt);
        return Unit.INSTANCE;
    }
}
