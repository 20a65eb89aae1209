/*
 * Reads position, live id, model type and link from the StoreLiveTrack held since construction and
 * writes them onto a ContextBuilder at invocation time.
 */
package app.mall.home.track;

import app.store.model.StoreLiveTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class LiveItemParamsTrack extends Lambda implements Function1 {
    /**
     * Its getters are consulted each time the function runs, not when this object is built.
     */
    public final StoreLiveTrack track;

    public LiveItemParamsTrack(StoreLiveTrack storeLiveTrack) {
        super(1);
        this.track = storeLiveTrack;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // getPos() is shifted to one-based, so 0 becomes 1.
        contextBuilder.setObjectPosition(this.track.getPos() + 1);
        contextBuilder.setObjectName(this.track.getLiveId());
        contextBuilder.setModelType(this.track.getModelType());
        contextBuilder.setLink(this.track.getLink());
    }
}
