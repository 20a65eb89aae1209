/*
 * Marks an ActionBuilder as an impression of the mall home channel page target; only the action
 * type differs from the channel page click variant. Because it keeps no state, the shared INSTANCE
 * is enough.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ChannelPageImpression extends Lambda implements Function1 {
    public final static ChannelPageImpression INSTANCE = new ChannelPageImpression();

    public ChannelPageImpression() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not an ActionBuilder fails this cast.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.mall_home_channel_page_target);
        receiver.setAction(ActionType2.impression);
    }
}
