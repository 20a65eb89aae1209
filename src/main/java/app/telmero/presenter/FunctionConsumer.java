/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, so function references such as the
 * MatrixLogger error loggers can serve as subscribe error handlers.
 */
package app.telmero.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer<Object> {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object result = this.function.invoke(value);
        // The result is discarded; the check throws only if the function returned null.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
