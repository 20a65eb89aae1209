/*
 * Writes a captured position into a ContextBuilder as its index, shifted up by one.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class IncrementIndexEvent extends Lambda implements Function1 {
    public final int $index;

    public IncrementIndexEvent(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // For example, a $index of 0 is written as 1, and 4 as 5.
        contextBuilder.index(this.$index + 1);
    }
}
