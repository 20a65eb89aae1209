/*
 * Writes a captured hey id into a LiveEventBuilder. HeyTracker.trackTargetDisplay creates one per
 * call, after rejecting an empty id.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.LiveEventBuilder;

public final class HeyIdTagApplier extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
    public final String $hey_id;

    public HeyIdTagApplier(String str) {
        super(1);
        this.$hey_id = str;
    }

    public final void applyText(LiveEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setHeyId(this.$hey_id);
    }

    @Override
    public Unit invoke(LiveEventBuilder receiver) {
        applyText(receiver);
        return Unit.INSTANCE;
    }
}
