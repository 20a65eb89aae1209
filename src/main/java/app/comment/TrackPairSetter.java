/*
 * Captures a key and a value and writes both onto a LiveEventBuilder each time it is invoked.
 * invoke delegates to apply and returns Unit, so the object fits a Kotlin one-argument function
 * slot.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveEvent;

public final class TrackPairSetter extends Lambda<Unit> implements Function1<LiveEvent.LiveEventBuilder, Unit> {
    public final String key;
    public final String value;

    public TrackPairSetter(String key, String value) {
        super(1);
        this.key = key;
        this.value = value;
    }

    /**
     * Only the builder is null-checked; the stored key and value are passed through exactly as
     * given.
     */
    public final void apply(LiveEvent.LiveEventBuilder liveEventBuilder) {
        Intrinsics.checkParameterIsNotNull(liveEventBuilder, "$receiver");
        liveEventBuilder.setKey(this.key);
        liveEventBuilder.setValue(this.value);
    }

    @Override
    public Unit invoke(LiveEvent.LiveEventBuilder liveEventBuilder) {
        apply(liveEventBuilder);
        return Unit.INSTANCE;
    }
}
