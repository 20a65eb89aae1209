/*
 * Holds one captured string and writes it as the value of a LiveEventBuilder on each invocation.
 * invoke forwards to apply and returns Unit so the object can serve as a Kotlin function.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveEvent;

public final class TrackValueAction extends Lambda<Unit> implements Function1<LiveEvent.LiveEventBuilder, Unit> {
    public final String value;

    public TrackValueAction(String value) {
        super(1);
        this.value = value;
    }

    public final void apply(LiveEvent.LiveEventBuilder liveEventBuilder) {
        // Only the builder is checked; the stored value may be null and is set as is.
        Intrinsics.checkParameterIsNotNull(liveEventBuilder, "$receiver");
        liveEventBuilder.setValue(this.value);
    }

    @Override
    public Unit invoke(LiveEvent.LiveEventBuilder liveEventBuilder) {
        apply(liveEventBuilder);
        return Unit.INSTANCE;
    }
}
