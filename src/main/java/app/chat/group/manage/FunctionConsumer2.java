/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, forwarding each value and
 * discarding the function's result.
 */
package app.chat.group.manage;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer2 implements Consumer {
    public final Function1 function;

    public FunctionConsumer2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
