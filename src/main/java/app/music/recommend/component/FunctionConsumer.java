/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer, used here as the error handler in
 * subscriptions. Each accepted value goes to the function, and its result is checked.
 */
package app.music.recommend.component;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Throws IllegalStateException if the function returns null. The error loggers always
        // return Unit.INSTANCE, so they pass this check.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
