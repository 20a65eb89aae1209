/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer: each accepted value goes to the
 * function, whose result is ignored unless it is null, which throws.
 */
package app.chat.callbacks;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocalGroupInfoInvokeConsumer<T> implements Consumer<T> {
    public final Function1 function;

    public LocalGroupInfoInvokeConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
