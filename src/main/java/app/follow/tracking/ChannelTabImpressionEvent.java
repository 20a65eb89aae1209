/*
 * Marks a tracking Action.Builder as an impression of the channel tab. It differs from the click
 * variant only in its action type, and callers share the stateless INSTANCE.
 */
package app.follow.tracking;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.TargetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelTabImpressionEvent extends Lambda implements Function1 {
    public static final ChannelTabImpressionEvent INSTANCE = new ChannelTabImpressionEvent();

    public ChannelTabImpressionEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder $receiver) {
        // Fails fast with an exception on a null builder, before any field is written.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setTargetType(TargetType.channel_tab_target);
        $receiver.setActionType(ActionType2.impression);
    }
}
