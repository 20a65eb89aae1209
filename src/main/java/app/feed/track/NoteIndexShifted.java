/*
 * Writes a position into a ContextBuilder that is one higher than the captured value.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class NoteIndexShifted extends Lambda implements Function1 {
    public final int $position;

    public NoteIndexShifted(int i) {
        super(1);
        this.$position = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        // For example, a captured 0 is written as 1 and a captured 4 as 5; Integer.MAX_VALUE would
        // wrap to Integer.MIN_VALUE.
        receiver.setPosition(this.$position + 1);
    }
}
