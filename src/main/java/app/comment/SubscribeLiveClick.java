/*
 * Sets the action target to live_subscribe with the subscribe action.
 * HeyEventTracker.trackHeyFromSubscribe passes the shared INSTANCE to withAction.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class SubscribeLiveClick extends Lambda implements Function1 {
    public static final SubscribeLiveClick INSTANCE = new SubscribeLiveClick();

    public SubscribeLiveClick() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // The target type is set before the action. Apart from the action value, the code is
        // identical to ImpressionLiveClick and UnsubscribeLiveClick.
        actionBuilder.setTargetType(TargetType.live_subscribe);
        actionBuilder.setAction(ActionType2.subscribe);
    }
}
