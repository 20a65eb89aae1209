/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, so an error-logging function
 * reference can be passed where subscribe expects a consumer.
 */
package app.notedetail.feedback;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaConsumer implements Consumer {
    public final void accept(Object it) {
        // The function's result is checked for null and then discarded.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(it), "invoke(...)");
    }

    public LambdaConsumer(Function1 action) {
        this.action = action;
    }

    public final Function1 action;
}
