/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer for ScopedExecutor's next and error
 * callbacks.
 */
package note.usecase.runner;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerWrapper implements Consumer {
    public final Function1 function;

    public ConsumerWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        // The item or error is passed straight to the function, and a null result throws.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
