/*
 * Sets the mall home feed source and a captured time on a ClickEvent builder each time it is
 * invoked.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

public final class MallHomeLongTrack extends Lambda<Unit> implements Function1<ClickEvent.Builder, Unit> {
    public final long val$time;

    public MallHomeLongTrack(long j) {
        super(1);
        this.val$time = j;
    }

    @Override
    public final Unit invoke(ClickEvent.Builder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.mall_home);
        // The long is narrowed to int by dropping its high bits, so 3,000,000,000 would be sent as
        // -1,294,967,296.
        clickEventBuilder.setTime((int) this.val$time);
        return Unit.INSTANCE;
    }
}
