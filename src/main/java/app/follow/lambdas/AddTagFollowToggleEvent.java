/*
 * Tags a tracked action on a tag as a follow or an unfollow call, chosen by the flag stored at
 * construction. With no shared instance, setTagFollowed creates a fresh object per call carrying
 * that call's flag, and invoke forwards to applyAction.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class AddTagFollowToggleEvent extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    /**
     * Final, so every applyAction call on one object picks the same action type.
     */
    public final boolean unfollow;

    @Override
    public Unit invoke(ActionBuilder actionBuilder) {
        applyAction(actionBuilder);
        return Unit.INSTANCE;
    }

    public final void applyAction(ActionBuilder receiver) {
        // Throws if the builder is null, before either setter runs.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.tag);
        // true reports the unfollow call, false the follow call
        receiver.setActionType(this.unfollow ? ActionType2.unfollow_api : ActionType2.follow_api);
    }

    public AddTagFollowToggleEvent(boolean unfollow) {
        super(1);
        this.unfollow = unfollow;
    }
}
