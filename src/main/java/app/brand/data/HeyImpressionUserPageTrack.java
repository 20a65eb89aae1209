/*
 * Marks an ActionBuilder as an impression of a hey target; feed source and the other fields are
 * left untouched.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class HeyImpressionUserPageTrack extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance can be reused for every call.
     */
    public static final HeyImpressionUserPageTrack INSTANCE = new HeyImpressionUserPageTrack();

    public HeyImpressionUserPageTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Throws on a null builder before any field is set, so a failed call leaves nothing
        // half-written.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.hey);
        actionBuilder.setActionType(ActionType2.impression);
    }
}
