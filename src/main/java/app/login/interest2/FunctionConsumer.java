/*
 * Adapts a Kotlin Function1 into an RxJava Consumer, so the controller can pass a function
 * reference as an error handler.
 */
package app.login.interest2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Object invoke = this.function.invoke(obj);
        // Throws if the function returns null.
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
