package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Context block that shifts a zero-based index to a one-based position.
 */
public final class ShareAttemptPosition extends Lambda implements Function1 {
    public final int $position;

    public ShareAttemptPosition(int i) {
        super(1);
        this.$position = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        // Index 0 becomes position 1; values near Integer.MAX_VALUE wrap on overflow.
        receiver.setPosition(this.$position + 1);
    }
}
