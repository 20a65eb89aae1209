/*
 * A shared, stateless tracker callback that marks an action as a click on a user target.
 * FollowTracker hands INSTANCE to withEvent when it records a click.
 */
package app.follow.util.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ClickUserAction extends Lambda implements Function1 {

    public static final ClickUserAction INSTANCE = new ClickUserAction();

    public ClickUserAction() {
        super(1);
    }

    /**
     * This is the untyped Function1 entry point: it casts to ActionBuilder, so any other argument
     * type throws ClassCastException.
     */
    @Override
    public Object invoke(Object arg) {
        invoke((ActionBuilder) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType2.click);
        receiver.setTargetType(TargetType.user);
    }

}
