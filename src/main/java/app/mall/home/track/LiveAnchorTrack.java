/*
 * Copies the anchor id and live id from a captured live-tracking record into a FeedEvent builder
 * each time it is invoked. The record's getters are called at invoke time, not at construction.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.store.model.StoreLiveTrack;

import tracker.model.FeedEvent;

public final class LiveAnchorTrack extends Lambda<Unit> implements Function1<FeedEvent.Builder, Unit> {
    public final StoreLiveTrack val$liveTrack;

    public LiveAnchorTrack(StoreLiveTrack storeLiveTrack) {
        super(1);
        this.val$liveTrack = storeLiveTrack;
    }

    @Override
    public final Unit invoke(FeedEvent.Builder feedEventBuilder) {
        // Throws on a null builder before touching the record.
        Intrinsics.checkParameterIsNotNull(feedEventBuilder, "$receiver");
        feedEventBuilder.setAnchorId(this.val$liveTrack.getAnchorId());
        feedEventBuilder.setLiveId(this.val$liveTrack.getLiveId());
        return Unit.INSTANCE;
    }
}
