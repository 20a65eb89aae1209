/*
 * Function object that copies a live id and an anchor id into a FeedEventBuilder. trackLiveNote
 * passes it to withLive after checking that both strings are non-null.
 */
package feed.impression;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class LiveConfigurer extends Lambda<Unit> implements Function1<FeedEventBuilder, Unit> {
    public final String liveId;
    public final String anchorId;

    public LiveConfigurer(String liveId, String anchorId) {
        super(1);
        this.liveId = liveId;
        this.anchorId = anchorId;
    }

    @Override
    public final Unit invoke(FeedEventBuilder feedEventBuilder) {
        Intrinsics.checkParameterIsNotNull(feedEventBuilder, "$receiver");
        // Both values are stored at construction and written unchanged each time the object is
        // invoked.
        feedEventBuilder.setLiveId(this.liveId);
        feedEventBuilder.setAnchorId(this.anchorId);
        return Unit.INSTANCE;
    }
}
