/*
 * Copies the captured position into a ContextBuilder unchanged, so each position needs its own
 * instance.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class NotePosition extends Lambda implements Function1 {
    public final int $position;

    public NotePosition(int i) {
        super(1);
        this.$position = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        // No offset is applied: a captured 3 is written as 3.
        receiver.setPosition(this.$position);
    }
}
