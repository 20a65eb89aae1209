package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

/**
 * Receiver lambda that writes a one-based position from a captured zero-based index.
 */
public final class NoteFavPosition extends Lambda implements Function1 {
    public final int $position;

    public NoteFavPosition(int i) {
        super(1);
        this.$position = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Context.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Index 0 becomes position 1, and 6 becomes 7. Integer.MAX_VALUE wraps to a negative
        // number.
        contextBuilder.position(this.$position + 1);
    }
}
