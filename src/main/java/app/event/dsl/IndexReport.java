/*
 * Stamps a captured index onto a ContextBuilder; the untyped invoke casts its argument and
 * forwards to the typed version.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class IndexReport extends Lambda implements Function1 {
    public final int index;

    public IndexReport(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Only the index is written; the builder's count is left unchanged.
        contextBuilder.setIndex(this.index);
    }
}
