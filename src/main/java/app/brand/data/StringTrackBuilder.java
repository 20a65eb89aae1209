/*
 * Holds one string captured at construction and writes it into a FlagBuilder's value on each
 * invoke. The generic invoke casts its argument and delegates.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class StringTrackBuilder extends Lambda implements Function1 {
    public final String value;

    @Override
    public Object invoke(Object p1) {
        invoke((FlagBuilder) p1);
        return Unit.INSTANCE;
    }

    public StringTrackBuilder(String value) {
        super(1);
        this.value = value;
    }

    public final void invoke(FlagBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The stored value is passed through unchanged and is not checked for null.
        receiver.setValue(this.value);
    }
}
