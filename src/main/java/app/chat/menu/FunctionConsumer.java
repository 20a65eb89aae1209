/*
 * Exposes a Kotlin function as an RxJava Consumer; it passes each value to the function, ignores
 * the returned value, and throws if that value is null.
 */
package app.chat.menu;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer<T> implements Consumer<T> {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
