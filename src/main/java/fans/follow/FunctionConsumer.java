/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so that function-reference callbacks can be
 * passed to subscribe.
 */
package fans.follow;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 callback;

    public FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        // The callback must return a non-null value. Unit-returning callbacks such as the error
        // loggers return Unit.INSTANCE and pass; a null result throws.
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(t), "invoke(...)");
    }
}
