/*
 * Holds one int and, when invoked on a ContextBuilder receiver, writes it as the builder's index;
 * the generic invoke casts and delegates to the typed one.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IntSetter
extends Lambda
implements Function1 {
    public final int value;

    public IntSetter(int n) {
        // Declares arity 1 to the Kotlin lambda base.
        super(1);
        this.value = n;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((ContextBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.value);
    }
}
