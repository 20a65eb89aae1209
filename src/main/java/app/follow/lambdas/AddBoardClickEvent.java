/*
 * Tags a tracked action as a board click: applyAction writes the board target type and the click
 * action type onto the ActionBuilder it gets, and invoke forwards to it and returns Unit, so the
 * one stateless shared instance can be handed to anything expecting a one-argument function.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class AddBoardClickEvent extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final AddBoardClickEvent instance = new AddBoardClickEvent();

    @Override
    public Unit invoke(ActionBuilder actionBuilder) {
        applyAction(actionBuilder);
        return Unit.INSTANCE;
    }

    public final void applyAction(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.board);
        receiver.setActionType(ActionType2.click);
    }

    /**
     * Passes arity 1 to the Kotlin Lambda base, matching invoke's single ActionBuilder argument.
     */
    public AddBoardClickEvent() {
        super(1);
    }
}
