/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer; every accepted item is forwarded and
 * the return value ignored.
 */
package chat.consumer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * 将 Kotlin 函数适配为 Rx 的 Consumer。
 */
public final class ResultConsumer implements Consumer {

    public final Function1 callback;

    public ResultConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override public final void accept(Object t) {
        callback.invoke(t);
    }
}
