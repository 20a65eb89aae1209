/*
 * Kotlin Function1 that marks an ActionBuilder as a click on the goal target; it writes the target
 * type first, then the action type, and keeps no state.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class GoalTargetClickEvent extends Lambda implements Function1 {
    public static final GoalTargetClickEvent INSTANCE = new GoalTargetClickEvent();

    public GoalTargetClickEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.hey_goal_target);
        actionBuilder.setActionType(ActionType2.click);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the erased argument, which must be an ActionBuilder, and returns Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
