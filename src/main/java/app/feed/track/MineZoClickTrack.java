/*
 * Kotlin one-argument function that marks a ClickEvent.Builder as coming from follow_feed and sets
 * nothing else. It has no fields and is used through the shared INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource;

public final class MineZoClickTrack extends Lambda implements Function1 {
    public static final MineZoClickTrack INSTANCE = new MineZoClickTrack();

    public MineZoClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails with ClassCastException when the argument is not a ClickEvent.Builder.
        invoke((ClickEvent.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEvent.Builder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.source(FeedSource.follow_feed);
    }
}
