/*
 * Sets the hey target and the click action on a given ActionBuilder, the same pair HeyClickTrack
 * writes; it keeps no state, so its INSTANCE singleton serves every call.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class HeyClickUserPageTrack extends Lambda implements Function1 {
    public static final HeyClickUserPageTrack INSTANCE = new HeyClickUserPageTrack();

    public HeyClickUserPageTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Rejects a null builder with an exception before setting anything.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.hey);
        actionBuilder.setAction(ActionType2.click);
    }
}
