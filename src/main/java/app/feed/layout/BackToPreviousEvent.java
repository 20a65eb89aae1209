/*
 * Configuration block for an ActionBuilder that sets its action type to back_to_previous.
 * TrackingGuide.trackGuideBack passes the shared INSTANCE to TrackBuilder.withAction.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class BackToPreviousEvent extends Lambda implements Function1 {
    public static final BackToPreviousEvent INSTANCE = new BackToPreviousEvent();

    public BackToPreviousEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped Function1 entry point. The cast throws ClassCastException for anything but an
        // ActionBuilder, and Unit is returned because the block has no result.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.back_to_previous);
    }
}
