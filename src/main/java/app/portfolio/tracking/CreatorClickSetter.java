/*
 * Stateless action-section filler that marks a tracked event's target as the portfolio creator and
 * its action as a click; EditEventTracker.logPortfolioPageOpen attaches its shared instance to the
 * action part of the event.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class CreatorClickSetter extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final CreatorClickSetter INSTANCE = new CreatorClickSetter();

    public CreatorClickSetter() {
        super(1);
    }

    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.targetType(TargetType.portfolio_creator);
        actionBuilder.actionType(ActionType2.click);
        return Unit.INSTANCE;
    }
}
