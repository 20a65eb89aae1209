/*
 * Lets a Kotlin Function1, such as LogErrorReference, be passed wherever RxJava expects a
 * Consumer.
 */
package fans.list.controller;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to an Rx {@link Consumer}.
 */
public final class FunctionConsumer<T> implements Consumer<T> {
    public final Function1 function;

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(T value) {
        // The function's return value is discarded, but it must be non-null or the check throws;
        // Unit-returning functions satisfy this.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
