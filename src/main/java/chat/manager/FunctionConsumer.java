/*
 * Adapts a Kotlin Function1 into an RxJava Consumer by invoking the function on each accepted
 * value.
 */
package chat.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer<T> implements Consumer<T> {

    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        // The function's return value must be non-null; a null result makes the Intrinsics check
        // throw.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
