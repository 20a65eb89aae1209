/*
 * Fills a tracking Context.Builder for a user item with a one-based position taken from the
 * captured index, the key user and a fixed label.
 */
package app.follow.tracking;

import tracker.model.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetUserIdentity extends Lambda implements Function1 {
    public final int value;

    public SetUserIdentity(int value) {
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
        // Shifts a zero-based index to one-based; for example, value 0 writes position 1 and value
        // 4 writes 5.
        $receiver.setPosition(this.value + 1);
        $receiver.setKey("user");
        $receiver.setLabel("用户");
    }
}
