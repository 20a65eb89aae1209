/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept calls the function and throws if it
 * returns null, which the Unit-returning functions passed in by the controller do not do.
 */
package matrix.follow.boards.detail;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer<T> implements Consumer<T> {
    public final Function1 function;

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
