/*
 * Stateless action-section filler for logEditStart that marks the target as the portfolio edit
 * target, the action as a delete confirm and the feed source type as a modal card.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class EditTargetDeleteSetter extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final EditTargetDeleteSetter INSTANCE = new EditTargetDeleteSetter();

    public EditTargetDeleteSetter() {
        super(1);
    }

    /**
     * Sets three fields, one more than EditDeleteAttemptSetter, which leaves the feed source type
     * out.
     */
    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.targetType(TargetType.portfolio_edit_target);
        actionBuilder.actionType(ActionType2.delete_confirm);
        actionBuilder.feedSourceType(FeedSourceType.modal_card);
        return Unit.INSTANCE;
    }
}
