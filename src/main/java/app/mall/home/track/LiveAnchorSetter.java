/*
 * Copies the anchor id and live id from a StoreLiveTrack into a FeedEventBuilder. The values are
 * read from the track when invoked, so they reflect its state at that moment.
 */
package app.mall.home.track;

import app.store.model.StoreLiveTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class LiveAnchorSetter extends Lambda implements Function1 {
    public final StoreLiveTrack $track;

    public LiveAnchorSetter(StoreLiveTrack storeLiveCard) {
        super(1);
        this.$track = storeLiveCard;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FeedEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FeedEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // A null track throws here.
        receiver.setAnchorId(this.$track.getAnchorId());
        receiver.setLiveId(this.$track.getLiveId());
    }
}
