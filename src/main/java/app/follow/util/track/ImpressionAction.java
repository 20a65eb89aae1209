/*
 * A shared, stateless event callback that marks an action as an impression of a user target.
 * trackUserFans hands INSTANCE to withEvent.
 */
package app.follow.util.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ImpressionAction extends Lambda implements Function1 {

    public static final ImpressionAction INSTANCE = new ImpressionAction();

    public ImpressionAction() {
        super(1);
    }

    /**
     * Casts the argument to ActionBuilder and returns Unit, as Function1 callers expect, so any
     * other argument type throws ClassCastException.
     */
    @Override
    public Object invoke(Object arg) {
        invoke((ActionBuilder) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType2.impression);
        receiver.setTargetType(TargetType.user);
    }

}
