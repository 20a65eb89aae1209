/*
 * Tags a tracked action on a board as a follow or an unfollow call, picked by the flag fixed at
 * construction. Unlike the board click and impression classes it has no shared instance, so
 * setBoardFollowed builds a new one per call with its own flag.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class AddBoardFollowToggleEvent extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    /**
     * Final and read on every applyAction call, so one object always reports the same kind of
     * call.
     */
    public final boolean unfollow;

    @Override
    public Unit invoke(ActionBuilder actionBuilder) {
        applyAction(actionBuilder);
        return Unit.INSTANCE;
    }

    public final void applyAction(ActionBuilder receiver) {
        // Throws before touching the builder if it is null, so a null receiver never reaches
        // either setter.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.board);
        // true reports the unfollow call, false the follow call
        receiver.setActionType(this.unfollow ? ActionType2.unfollow_api : ActionType2.follow_api);
    }

    public AddBoardFollowToggleEvent(boolean unfollow) {
        super(1);
        this.unfollow = unfollow;
    }
}
