/*
 * Context lambda for a tracking event that records the item's list position, captured when
 * NoteTrackHelper.sendTrackEvent creates it.
 */
package app.minezo.nns;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.TrackContext;

public final class TrackPositionAction extends Lambda implements Function1 {
    public final int $position;

    public TrackPositionAction(int position) {
        super(1);
        this.$position = position;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((TrackContext.ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Each event gets its own instance, so the position is fixed per event rather than shared.
     */
    public final void invoke(TrackContext.ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setPosition(this.$position);
    }
}
