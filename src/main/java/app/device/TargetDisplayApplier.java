/*
 * Sets target type, action and target display type on an ActionBuilder from values captured at
 * construction. HeyTracker.trackTargetDisplay creates one per call, with all three checked
 * non-null beforehand.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class TargetDisplayApplier extends Lambda implements Function1 {
    public final FeedSourceType $target_display_type;
    public final ActionType2 $hey_action;
    public final TargetType $target_type;

    /**
     * Parameters run target type, action, display type, matching trackTargetDisplay's call. The
     * differing field declaration order has no effect on behaviour.
     */
    public TargetDisplayApplier(TargetType targetType, ActionType2 actionType2, FeedSourceType feedSourceType) {
        super(1);
        this.$target_type = targetType;
        this.$hey_action = actionType2;
        this.$target_display_type = feedSourceType;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        // This is the only action applier in the package that also sets a target display type.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(this.$target_type);
        receiver.setAction(this.$hey_action);
        receiver.setTargetDisplayType(this.$target_display_type);
    }
}
