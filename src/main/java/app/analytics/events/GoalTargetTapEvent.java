/*
 * Stateless one-argument function that fills an ActionBuilder with the goal-target type and the
 * click action type, via a shared INSTANCE.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class GoalTargetTapEvent extends Lambda implements Function1 {
    public static final GoalTargetTapEvent INSTANCE = new GoalTargetTapEvent();

    public GoalTargetTapEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.hey_goal_target);
        actionBuilder.setActionType(ActionType2.click);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ActionBuilder argument raises ClassCastException here; Unit stands for the void
        // result.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
