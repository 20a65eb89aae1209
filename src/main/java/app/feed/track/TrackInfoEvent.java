/*
 * Fills a LiveEventBuilder with a captured time and track id. invoke forwards to addTrackInfo and
 * returns Unit.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveEventBuilder;

public final class TrackInfoEvent extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
    public final long $time;
    public final String $trackId;

    public TrackInfoEvent(long time, String trackId) {
        super(1);
        this.$time = time;
        this.$trackId = trackId;
    }

    public final void addTrackInfo(LiveEventBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // The long time is converted to its decimal string, so 1500 becomes "1500", because
        // setTime takes a String.
        builder.setTime(String.valueOf(this.$time));
        // The track id is passed through unchanged.
        builder.setTrackId(this.$trackId);
    }

    @Override
    public Unit invoke(LiveEventBuilder builder) {
        addTrackInfo(builder);
        return Unit.INSTANCE;
    }
}
