/*
 * Marks an ActionBuilder as targeting a hey, and copies in the captured action and interaction
 * type only when they are non-null. HeyTracker.trackAuthorAction uses it because that method lets
 * callers pass either value as null.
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

public final class HeyActionNullableApplier extends Lambda implements Function1 {
    public final ActionType2 $hey_action;
    public final FollowConstants $interaction_type;

    public HeyActionNullableApplier(ActionType2 actionType2, FollowConstants followConstants) {
        super(1);
        this.$hey_action = actionType2;
        this.$interaction_type = followConstants;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The target type is set unconditionally, so even with both captured values null the
        // builder still receives TargetType.hey.
        receiver.setTargetType(TargetType.hey);
        // Action and interaction type are optional here and only set when given.
        ActionType2 actionType2 = this.$hey_action;
        // For example, built with a null action and a non-null interaction type, only
        // setInteractionType is called and setAction is skipped.
        if (actionType2 != null) {
            receiver.setAction(actionType2);
        }
        FollowConstants followConstants = this.$interaction_type;
        if (followConstants != null) {
            receiver.setInteractionType(followConstants);
        }
    }
}
