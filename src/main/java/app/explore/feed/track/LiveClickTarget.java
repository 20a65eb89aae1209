/*
 * Marks an action builder as a click on a live target, through a stateless shared INSTANCE that
 * works as a one-argument Kotlin function.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LiveClickTarget extends Lambda implements Function1 {
    public static final LiveClickTarget INSTANCE = new LiveClickTarget();

    public LiveClickTarget() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * The untyped invoke casts to ActionBuilder before delegating here, so other argument types
     * fail with ClassCastException.
     */
    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.live);
        receiver.setActionType(ActionType2.click);
    }
}
