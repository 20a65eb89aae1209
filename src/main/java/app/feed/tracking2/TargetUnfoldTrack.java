/*
 * Stateless tracker that sets only the action type target_unfold on an ActionBuilder, leaving the
 * builder's other fields untouched; INSTANCE is the shared object.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class TargetUnfoldTrack extends Lambda implements Function1 {
    /**
     * With no fields to vary, this one instance is enough for every call site that uses it.
     */
    public static final TargetUnfoldTrack INSTANCE = new TargetUnfoldTrack();

    public TargetUnfoldTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.target_unfold);
    }
}
