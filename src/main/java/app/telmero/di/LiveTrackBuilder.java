/*
 * Copies a live id and an anchor id into a FeedEventBuilder. ImpressionTracker.trackLiveCard
 * attaches it as the feed event of a live card.
 */
package app.telmero.di;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

/**
 * Content Builder for live card
 */
public final class LiveTrackBuilder extends Lambda<Unit> implements Function1<FeedEventBuilder, Unit> {

    public final String liveId;
    public final String anchorId;

    public LiveTrackBuilder(String liveId, String anchorId) {
        super(1);
        this.liveId = liveId;
        this.anchorId = anchorId;
    }

    @Override
    public final Unit invoke(@NotNull FeedEventBuilder feedEvent) {
        // Both values are passed through unchanged, with no check for empty strings.
        feedEvent.setLiveId(liveId);
        feedEvent.setAnchorId(anchorId);
        return Unit.INSTANCE;
    }
}
