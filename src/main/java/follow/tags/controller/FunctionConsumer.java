/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, so that it can be passed to
 * subscribe as either the item callback or the error callback. accept forwards each value to the
 * function and discards the Unit it returns.
 */
package follow.tags.controller;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer<T> implements Consumer<T> {
    public final Function1<? super T, Unit> callback;

    public FunctionConsumer(Function1<? super T, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(T value) {
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(value), "invoke(...)");
    }
}
