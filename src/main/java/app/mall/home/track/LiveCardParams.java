/*
 * Fills a ContextBuilder from a StoreLiveTrack that describes a live card, writing the one-based
 * position, the live id as target id, the model type and the link.
 */
package app.mall.home.track;

import app.store.model.StoreLiveTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class LiveCardParams extends Lambda implements Function1 {
    public final StoreLiveTrack $track;

    public LiveCardParams(StoreLiveTrack storeLiveCard) {
        super(1);
        this.$track = storeLiveCard;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPosition(this.$track.getPos() + 1);
        // The target id comes from the live id, not from the track's generic id, which is what
        // ItemParamsSetter uses through getId.
        receiver.setTargetId(this.$track.getLiveId());
        receiver.setModelType(this.$track.getModelType());
        receiver.setLink(this.$track.getLink());
    }
}
