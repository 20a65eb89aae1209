/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted value is passed to the callback,
 * and the callback's return value is discarded.
 */
package app.profile.followuser.di;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 callback;

    public FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
