/*
 * Copies an int fixed at construction into the position of a tracking Context.Builder as it is,
 * whereas SetUserIdentity adds one before writing.
 */
package app.follow.tracking;

import tracker.model.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetIntValue extends Lambda implements Function1 {
    public final int value;

    public SetIntValue(int value) {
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
        // There is no range check, so zero and negative values are written unchanged.
        $receiver.setPosition(this.value);
    }
}
