/*
 * Fills an ActionBuilder for a hey target with an action and an interaction type captured at
 * construction. HeyTracker.trackHeyInteraction creates one per call and hands it to its
 * TrackBuilder as the action part.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class HeyActionInteractionApplier extends Lambda implements Function1 {
    public final ActionType2 $hey_action;
    public final FollowConstants $interaction_type;

    public HeyActionInteractionApplier(ActionType2 actionType2, FollowConstants followConstants) {
        // Arity 1 matches the single builder argument that invoke takes.
        super(1);
        this.$hey_action = actionType2;
        this.$interaction_type = followConstants;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 entry point: it casts and delegates, so any argument that is not an
        // ActionBuilder fails with ClassCastException.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.hey);
        receiver.setAction(this.$hey_action);
        receiver.setInteractionType(this.$interaction_type);
    }
}
