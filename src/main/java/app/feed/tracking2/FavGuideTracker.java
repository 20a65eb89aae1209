/*
 * Records an impression of the fav_guide target on an action builder. The untyped invoke casts its
 * argument to ActionBuilder and delegates, so an argument of any other type fails with a
 * ClassCastException.
 */
package app.feed.tracking2;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavGuideTracker extends Lambda implements Function1 {
    /**
     * No fields, so one shared instance is reused.
     */
    public static final FavGuideTracker INSTANCE = new FavGuideTracker();

    public FavGuideTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.fav_guide);
        actionBuilder.setAction(ActionType2.impression);
    }
}
