/*
 * Fills a ClickEventBuilder with the nearby feed source and a track id. trackEventCard uses it in
 * place of the default click event that applyDefaults would add.
 */
package app.telmero.di;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * FeedSource builder for activity page
 */
public final class NearbyFeedTrackBuilder extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {

    /**
     * Passed through to the click event unchanged.
     */
    public final String trackId;

    public NearbyFeedTrackBuilder(String trackId) {
        super(1);
        this.trackId = trackId;
    }

    @Override
    public final Unit invoke(@NotNull ClickEventBuilder clickEvent) {
        //为FeedSource进行设置
        clickEvent.setFeedSource(FeedSource2.nearby_feed);

        //设置track_id
        clickEvent.setTrackId(trackId);
        return Unit.INSTANCE;
    }
}
