/*
 * Wraps a Kotlin one-argument function so it can be passed to RxJava wherever a Consumer is
 * expected; each accepted value is passed to that function.
 */
package app.follow.tracking;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to an Rx consumer.
 */
public final class FunctionConsumer implements Consumer {
    public final Function1 action;

    public FunctionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object v1) {
        // The function's return value is discarded, but a null return makes the check throw.
        Object result = this.action.invoke(v1);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
