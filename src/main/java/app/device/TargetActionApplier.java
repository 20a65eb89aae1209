/*
 * Sets a caller-chosen target type and action on an ActionBuilder. HeyTracker.trackTargetAction
 * uses it where the target isn't fixed to hey.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class TargetActionApplier extends Lambda implements Function1 {
    public final ActionType2 $hey_action;
    public final TargetType $target_type;

    /**
     * The constructor takes target type before action, the reverse of the field declarations.
     * trackTargetAction passes its values in this constructor order.
     */
    public TargetActionApplier(TargetType targetType, ActionType2 actionType2) {
        super(1);
        this.$target_type = targetType;
        this.$hey_action = actionType2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        // Null checks on both values happen in trackTargetAction before construction, not here.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(this.$target_type);
        receiver.setAction(this.$hey_action);
    }
}
