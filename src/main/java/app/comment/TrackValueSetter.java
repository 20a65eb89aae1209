/*
 * Stores a single string and sets it as the value on any LiveEventBuilder it is invoked with. The
 * Function1 invoke calls apply, then returns Unit.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveEvent;

public final class TrackValueSetter extends Lambda<Unit> implements Function1<LiveEvent.LiveEventBuilder, Unit> {
    public final String value;

    public TrackValueSetter(String value) {
        super(1);
        this.value = value;
    }

    public final void apply(LiveEvent.LiveEventBuilder liveEventBuilder) {
        // A null builder throws here; the captured value itself is never checked.
        Intrinsics.checkParameterIsNotNull(liveEventBuilder, "$receiver");
        liveEventBuilder.setValue(this.value);
    }

    @Override
    public Unit invoke(LiveEvent.LiveEventBuilder liveEventBuilder) {
        apply(liveEventBuilder);
        return Unit.INSTANCE;
    }
}
