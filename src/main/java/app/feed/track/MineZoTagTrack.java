/*
 * Kotlin one-argument function that sets a ClickEvent.Builder's source to follow_feed and its
 * track id to the string captured at construction. Each instance carries its own track id, so
 * there is no shared INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource;

public final class MineZoTagTrack extends Lambda implements Function1 {
    /**
     * Passed to the builder exactly as given when the instance was made.
     */
    public final String $trackId;

    public MineZoTagTrack(String str) {
        super(1);
        this.$trackId = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEvent.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEvent.Builder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.source(FeedSource.follow_feed);
        clickEventBuilder.trackId(this.$trackId);
    }
}
