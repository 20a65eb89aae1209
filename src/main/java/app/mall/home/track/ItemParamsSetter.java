/*
 * Copies position, id, model type and link from one StoreLiveTrack into a ContextBuilder. The
 * track is read at invoke time rather than at construction, so later changes to it are seen.
 */
package app.mall.home.track;

import app.store.model.StoreLiveTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class ItemParamsSetter extends Lambda implements Function1 {
    public final StoreLiveTrack $payload;

    public ItemParamsSetter(StoreLiveTrack storeLiveReport) {
        super(1);
        this.$payload = storeLiveReport;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The track's pos is zero-based here, so pos 4 is written as position 5. A null track
        // makes this line throw.
        receiver.setPosition(this.$payload.getPos() + 1);
        receiver.setTargetId(this.$payload.getId());
        receiver.setModelType(this.$payload.getModelType());
        receiver.setLink(this.$payload.getLink());
    }
}
