/*
 * Kotlin one-argument function that sets a ClickEvent.Builder's source to follow_feed and its
 * track id to a fixed string. The class has no fields, so the single INSTANCE is shared.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource;

public final class MineZoBlankTrack extends Lambda implements Function1 {
    public static final MineZoBlankTrack INSTANCE = new MineZoBlankTrack();

    public MineZoBlankTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEvent.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * The builder is changed in place and the setters' return values are ignored, so the caller
     * keeps using its own builder reference.
     */
    public final void invoke(ClickEvent.Builder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.source(FeedSource.follow_feed);
        clickEventBuilder.trackId("");
    }
}
