/*
 * Holds a zero-based list index and, when invoked, records it on a ContextBuilder shifted up by
 * one.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class ListPositionTracker extends Lambda implements Function1 {
    public final int $position;

    /**
     * super(1) tells the Lambda base this function takes one argument.
     */
    public ListPositionTracker(int i) {
        super(1);
        this.$position = i;
    }

    /**
     * Traced: a list index of 0 is sent as position 1, and 7 as 8.
     */
    public final void invoke(ContextBuilder contextBuilder) {
        // tracked positions are 1-based
        contextBuilder.setPosition(this.$position + 1);
    }

    /**
     * Bridge for generic callers; casts to ContextBuilder and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }
}
