/*
 * Copies an anchor id and a live id onto a feed event builder when invoked as a one-argument
 * function. Both ids are fixed at construction.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class LiveAnchorTarget extends Lambda implements Function1 {
    public final String anchorId;
    public final String liveId;

    public LiveAnchorTarget(String anchorId, String liveId) {
        super(1);
        this.anchorId = anchorId;
        this.liveId = liveId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FeedEventBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Both ids are passed through as given, so null values reach the builder unchanged. Only a
     * null receiver is rejected.
     */
    public final void invoke(FeedEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAnchorId(anchorId);
        receiver.setLiveId(liveId);
    }
}
