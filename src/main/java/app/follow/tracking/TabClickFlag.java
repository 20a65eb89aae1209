package app.follow.tracking;

import tracker.model.Flag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Captures one string and writes it as the Flag value; the secondary value is not touched.
 */
public final class TabClickFlag extends Lambda implements Function1 {
    public final String value;

    public TabClickFlag(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Flag.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null builder; the stored string itself is not checked.
     */
    public final void invoke(Flag.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setValue(this.value);
    }
}
