/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so it can be passed where Rx expects
 * one; accept invokes the function and fails if the function returns null.
 */
package musicplay.detail;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer<T> implements Consumer<T> {
    public final Function1<? super T, Unit> callback;

    public FunctionConsumer(Function1<? super T, Unit> function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(T t) {
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(t), "invoke(...)");
    }
}
