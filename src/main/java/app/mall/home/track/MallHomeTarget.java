/*
 * Sets the feed source of a click event builder to mall_home, leaving all other fields unchanged.
 * Being stateless, it is used only through its shared INSTANCE.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MallHomeTarget extends Lambda implements Function1 {
    public static final MallHomeTarget INSTANCE = new MallHomeTarget();

    public MallHomeTarget() {
        super(1);
    }

    @Override
    public Object invoke(Object event_receiver) {
        // Untyped bridge: casts to ClickEventBuilder and delegates; other types fail with
        // ClassCastException.
        invoke((ClickEventBuilder) event_receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder event_receiver) {
        Intrinsics.checkParameterIsNotNull(event_receiver, "$receiver");
        event_receiver.setFeedSource(FeedSource2.mall_home);
    }
}
