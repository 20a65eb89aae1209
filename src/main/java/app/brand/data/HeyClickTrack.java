/*
 * Writes the hey target and the click action onto an ActionBuilder passed in by the caller; no
 * source type is set, so this function leaves that field alone.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Click on the hey target. Same output as HeyClickUserPageTrack; the two are separate singletons.
 */
public final class HeyClickTrack extends Lambda implements Function1 {
    public static final HeyClickTrack INSTANCE = new HeyClickTrack();

    public HeyClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The bridge casts and delegates, then returns Unit.INSTANCE because Function1 must return
        // an object.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.hey);
        actionBuilder.setAction(ActionType2.click);
    }
}
