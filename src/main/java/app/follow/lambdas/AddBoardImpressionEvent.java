/*
 * Tags a tracked action as a board impression: applyAction sets the board target type and the
 * impression action type on the given ActionBuilder, and invoke forwards to it. It holds no state,
 * so unfollowBoard reuses the one shared instance for every event.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class AddBoardImpressionEvent extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final AddBoardImpressionEvent instance = new AddBoardImpressionEvent();

    @Override
    public Unit invoke(ActionBuilder actionBuilder) {
        applyAction(actionBuilder);
        return Unit.INSTANCE;
    }

    public final void applyAction(ActionBuilder receiver) {
        // Rejects a null builder by throwing, before the board target type is written.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.board);
        receiver.setActionType(ActionType2.impression);
    }

    public AddBoardImpressionEvent() {
        super(1);
    }
}
