/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted item is passed to the function
 * and its result is discarded.
 */
package calvolix;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 callback;

    public FunctionConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
