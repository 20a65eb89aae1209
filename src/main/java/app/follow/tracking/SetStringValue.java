/*
 * Writes a string fixed at construction into the label of a tracking Context.Builder, leaving
 * position and key untouched.
 */
package app.follow.tracking;

import tracker.model.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetStringValue extends Lambda implements Function1 {
    public final String value;

    public SetStringValue(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Context.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Context.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // The label is forwarded without any null or empty check.
        $receiver.setLabel(this.value);
    }
}
