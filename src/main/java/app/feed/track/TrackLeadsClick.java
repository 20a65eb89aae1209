/*
 * Marks a tracked action as a click on the leads target, and sets no source type.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class TrackLeadsClick extends Lambda implements Function1 {
    /**
     * The configurer holds no state, so one shared instance serves every caller.
     */
    public static final TrackLeadsClick INSTANCE = new TrackLeadsClick();

    public TrackLeadsClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder is rejected here before either field is set.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // Target type is set before the action, and each call writes the same two fixed values.
        actionBuilder.setTargetType(TargetType.leads_target);
        actionBuilder.setAction(ActionType2.click);
    }
}
