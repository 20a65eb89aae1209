/*
 * Marks an ActionBuilder as a click on the mall home channel page target and leaves the source
 * type unset. It is stateless and is used through the shared INSTANCE.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ChannelPageClickEvent extends Lambda implements Function1 {
    public final static ChannelPageClickEvent INSTANCE = new ChannelPageClickEvent();

    public ChannelPageClickEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        // A null builder throws here, before either field is written.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.mall_home_channel_page_target);
        receiver.setAction(ActionType2.click);
    }
}
