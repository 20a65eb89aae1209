/*
 * Same shape as the board variant: it holds a zero-based index and, when invoked on a context
 * builder, sets the page to that index plus one.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IncrementTagPageClick extends Lambda implements Function1 {
    public final int index;

    public IncrementTagPageClick(int i) {
        super(1);
        // The index is final, so each position needs its own instance.
        this.index = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // one-based position
        contextBuilder.setPage(IncrementTagPageClick.this.index + 1);
    }
}
