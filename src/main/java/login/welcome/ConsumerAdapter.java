/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, so WelcomePresenter can pass its
 * quick-login result and error handlers to subscribe.
 */
package login.welcome;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer {
    public final Function1 function;

    public ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t2) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t2), "invoke(...)");
    }
}
