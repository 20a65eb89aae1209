/*
 * Sets an ActionBuilder to a caller-chosen action on a user target and never sets a source; the
 * action is fixed per instance, so each action type needs its own instance.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.TargetType;

public final class UserClickParamEvent extends Lambda implements Function1 {
    /**
     * Stored at construction and written on every invoke.
     */
    public final ActionType $action;

    public UserClickParamEvent(ActionType actionType) {
        super(1);
        this.$action = actionType;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.action(this.$action);
        actionBuilder.target(TargetType.user);
    }
}
