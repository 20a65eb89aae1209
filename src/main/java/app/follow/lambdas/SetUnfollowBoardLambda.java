/*
 * Function that fills an action builder for a board follow change: the target type is board, and
 * the captured flag chooses the action type.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class SetUnfollowBoardLambda extends Lambda implements Function1 {
    public final boolean unfollow;

    public SetUnfollowBoardLambda(boolean z) {
        super(1);
        this.unfollow = z;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.board);
        // true gives unfollow and false gives follow; for example, a constructor argument of false
        // records a follow of a board.
        actionBuilder.setActionType(SetUnfollowBoardLambda.this.unfollow ? ActionType2.unfollow : ActionType2.follow);
    }
}
