/*
 * Stateless one-argument function that marks a tracked action as back_to_previous and sets no
 * target type; CameraEventReporter.reportBack hands the shared INSTANCE to
 * TrackBuilder.withAction.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class BackFooter extends Lambda implements Function1 {
    public static final BackFooter INSTANCE = new BackFooter();

    public BackFooter() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.back_to_previous);
    }

    /**
     * Function1 entry point: casts the argument to ActionBuilder, so another type throws
     * ClassCastException, then returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
