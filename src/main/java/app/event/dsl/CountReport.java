/*
 * Writes the index and count captured at construction into a ContextBuilder; the untyped Function1
 * entry point casts its argument and delegates to the typed invoke, then returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class CountReport extends Lambda implements Function1 {
    public final int index;
    public final int count;

    public CountReport(int index, int count) {
        super(1);
        this.index = index;
        this.count = count;
    }

    @Override
    public Object invoke(Object o) {
        // A non-ContextBuilder argument fails here with ClassCastException before any field is
        // set.
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.index);
        contextBuilder.setCount(this.count);
    }
}
