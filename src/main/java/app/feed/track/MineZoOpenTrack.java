/*
 * Kotlin one-argument function that sets a ClickEvent.Builder's source to follow_feed. It carries
 * no state, so the shared INSTANCE is enough.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource;

public final class MineZoOpenTrack extends Lambda implements Function1 {
    public static final MineZoOpenTrack INSTANCE = new MineZoOpenTrack();

    public MineZoOpenTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEvent.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Changes the builder in place and returns nothing; the caller still has to build the event.
     */
    public final void invoke(ClickEvent.Builder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.source(FeedSource.follow_feed);
    }
}
