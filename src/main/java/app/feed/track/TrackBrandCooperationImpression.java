/*
 * Marks an ActionBuilder as an impression of the brand cooperation info target;
 * TrackPositionAndName passes the shared INSTANCE as the action part of its impression event.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.ActionBuilder;
import tracker.model.TargetType;

public final class TrackBrandCooperationImpression extends Lambda
        implements Function1 {
    public static final TrackBrandCooperationImpression INSTANCE =
            new TrackBrandCooperationImpression();

    public TrackBrandCooperationImpression() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not an ActionBuilder, and
        // Unit is returned to satisfy the Function1 contract.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.brand_cooperation_info);
        receiver.setActionType(ActionType2.impression);
    }
}
