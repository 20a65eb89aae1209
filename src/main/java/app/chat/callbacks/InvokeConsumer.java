/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept hands each value to the
 * function and drops its result, throwing if that result is null.
 */
package app.chat.callbacks;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeConsumer<T> implements Consumer<T> {
    public final Function1 function;

    public InvokeConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
