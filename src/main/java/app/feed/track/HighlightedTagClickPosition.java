package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Context block that writes the captured position without adding one.
 */
public final class HighlightedTagClickPosition extends Lambda implements Function1 {
    public final int $position;

    public HighlightedTagClickPosition(int i) {
        super(1);
        this.$position = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        // Passed through unchanged, so a zero-based caller reports zero-based.
        receiver.setPosition(this.$position);
    }
}
