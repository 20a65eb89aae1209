/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer by invoking it on each accepted
 * item and dropping its result.
 */
package chat.holder;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * 将 Kotlin 函数适配为 Rx 的 Consumer。
 */
public final class ChatConsumer implements Consumer {

    public final Function1 function;

    public ChatConsumer(Function1 function) {
        this.function = function;
    }

    @Override public final void accept(Object t) {
        function.invoke(t);
    }
}
