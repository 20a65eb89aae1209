/*
 * Stateless action-section filler that sets the target type to the portfolio edit target and the
 * action type to goto_page; logEditSession attaches its shared instance.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class EditTargetPageSetter extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final EditTargetPageSetter INSTANCE = new EditTargetPageSetter();

    public EditTargetPageSetter() {
        super(1);
    }

    /**
     * Rejects a null builder, then writes both fields and returns Unit.
     */
    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.targetType(TargetType.portfolio_edit_target);
        actionBuilder.actionType(ActionType2.goto_page);
        return Unit.INSTANCE;
    }
}
