/*
 * Marks an ActionBuilder as a click on the brand cooperation info target, setting only target and
 * action type; TrackBrandCooperationImpression sets the same target with an impression action
 * instead.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.ActionBuilder;
import tracker.model.TargetType;

public final class TrackBrandCooperationClick extends Lambda
        implements Function1 {
    public static final TrackBrandCooperationClick INSTANCE =
            new TrackBrandCooperationClick();

    public TrackBrandCooperationClick() {
        // Arity 1 tells the Kotlin Lambda base this function takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.brand_cooperation_info);
        receiver.setActionType(ActionType2.click);
    }
}
