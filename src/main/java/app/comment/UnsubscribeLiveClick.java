/*
 * Sets the action target to live_subscribe with the unsubscribe action.
 * HeyEventTracker.trackFeedUnsubscribe passes the shared INSTANCE to withAction.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class UnsubscribeLiveClick extends Lambda implements Function1 {
    public static final UnsubscribeLiveClick INSTANCE = new UnsubscribeLiveClick();

    public UnsubscribeLiveClick() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // The same live_subscribe target is used for subscribe and impression; only
        // ActionType2.unsubscribe marks this event as the reverse action.
        actionBuilder.setTargetType(TargetType.live_subscribe);
        actionBuilder.setAction(ActionType2.unsubscribe);
    }
}
