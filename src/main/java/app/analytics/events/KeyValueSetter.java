/*
 * Captures a key and an int when it is built. When invoked on a LiveEventBuilder, it copies the
 * key and the decimal text of the int into the builder. Each key/value pair needs its own
 * instance.
 */
package app.analytics.events;

import tracker.model.LiveEventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyValueSetter extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
    public final String key;
    public final int value;

    @Override
    public Unit invoke(LiveEventBuilder liveEventBuilder) {
        configure(liveEventBuilder);
        return Unit.INSTANCE;
    }

    public KeyValueSetter(String key, int i) {
        super(1);
        this.key = key;
        this.value = i;
    }

    public final void configure(LiveEventBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setKey(this.key);
        // The int is written as decimal text; for example, -42 becomes "-42".
        $receiver.setValue(String.valueOf(this.value));
    }
}
