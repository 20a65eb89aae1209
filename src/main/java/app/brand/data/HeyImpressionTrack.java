/*
 * Records an impression of the hey target by setting target and action on the ActionBuilder it is
 * handed; INSTANCE is a stateless singleton.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class HeyImpressionTrack extends Lambda implements Function1 {
    public static final HeyImpressionTrack INSTANCE = new HeyImpressionTrack();

    public HeyImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.hey);
        // Only the action differs from the hey click functions: impression instead of click.
        actionBuilder.setAction(ActionType2.impression);
    }
}
