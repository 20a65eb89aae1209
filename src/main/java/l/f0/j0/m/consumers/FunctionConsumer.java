/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling the function once for each
 * value received.
 */
package l.f0.j0.m.consumers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Forwards each received value to the wrapped function. */
public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        // The function's return value must be non-null; a null result makes this check throw
        // IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
