/*
 * Stateless applier that points a ClickEventBuilder's page at hey_detail.
 * HeyTracker.trackTargetDisplay passes its shared INSTANCE as the click part.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class HeyDetailOpenApplier extends Lambda implements Function1 {
    /**
     * With no fields to vary, one shared instance covers every call.
     */
    public static final HeyDetailOpenApplier INSTANCE = new HeyDetailOpenApplier();

    public HeyDetailOpenApplier() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The page id stays unset here, unlike in HeyItemDetailApplier.
        receiver.setPage(FeedSource2.hey_detail);
    }
}
