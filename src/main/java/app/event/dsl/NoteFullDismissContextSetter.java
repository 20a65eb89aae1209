/*
 * Stores two ints and writes them onto a context builder when applied. Argument order matters,
 * since swapping the constructor arguments swaps index and number.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Receiver lambda that writes the first int as the context index and the second as its number.
 */
public final class NoteFullDismissContextSetter
extends Lambda
implements Function1 {
    public final int first;
    public final int second;

    public NoteFullDismissContextSetter(int n, int n2) {
        super(1);
        this.first = n;
        this.second = n2;
    }

    @Override
    public Object invoke(Object object) {
        // Bridge for erased Function1 callers; the cast throws for non-ContextBuilder arguments.
        this.invoke((ContextBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // A null receiver throws before either field is set.
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.first);
        contextBuilder.setNumber(this.second);
    }
}
