/*
 * Marks an ActionBuilder as targeting a hey and sets the action captured at construction.
 * HeyTracker.trackHeyAction passes one as the action part of its event.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class HeyActionTypeApplier extends Lambda implements Function1 {
    public final ActionType2 $hey_action;

    public HeyActionTypeApplier(ActionType2 actionType2) {
        super(1);
        this.$hey_action = actionType2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * No interaction type is set here, unlike HeyActionInteractionApplier; the caller supplies
     * only an action.
     */
    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.hey);
        receiver.setAction(this.$hey_action);
    }
}
