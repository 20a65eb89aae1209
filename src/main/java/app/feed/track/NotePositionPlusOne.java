/*
 * Sets the ContextBuilder position to the captured value plus one.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class NotePositionPlusOne extends Lambda implements Function1 {
    public final int $position;

    public NotePositionPlusOne(int i) {
        super(1);
        this.$position = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        // For example, a captured 2 is stored as 3; the int addition wraps at Integer.MAX_VALUE
        // instead of failing.
        receiver.setPosition(this.$position + 1);
    }
}
