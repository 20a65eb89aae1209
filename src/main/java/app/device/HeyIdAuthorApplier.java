/*
 * Writes a hey id and its author id into a LiveEventBuilder. HeyTracker.trackAuthorAction builds
 * one only after checking that both ids are non-empty.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.LiveEventBuilder;

public final class HeyIdAuthorApplier extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
    public final String $hey_authorId;
    public final String $hey_id;

    /**
     * Arguments run id first, then author id, matching the call in trackAuthorAction; swapping
     * them would store each value in the other field.
     */
    public HeyIdAuthorApplier(String str, String str2) {
        super(1);
        this.$hey_id = str;
        this.$hey_authorId = str2;
    }

    public final void applyText(LiveEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setHeyId(this.$hey_id);
        receiver.setAuthorId(this.$hey_authorId);
    }

    @Override
    public Unit invoke(LiveEventBuilder receiver) {
        applyText(receiver);
        return Unit.INSTANCE;
    }
}
