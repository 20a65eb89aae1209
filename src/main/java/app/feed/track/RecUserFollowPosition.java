package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Context block that reports a one-based position from a zero-based index.
 */
public final class RecUserFollowPosition extends Lambda implements Function1 {
    public final int $position;

    public RecUserFollowPosition(int i) {
        super(1);
        this.$position = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        // Adds one, so index 2 is reported as 3. Overflow wraps at Integer.MAX_VALUE.
        receiver.setPosition(this.$position + 1);
    }
}
