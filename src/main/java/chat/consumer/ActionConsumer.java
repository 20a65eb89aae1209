/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, passing each item to it and
 * discarding its result.
 */
package chat.consumer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * 将 Kotlin 函数适配为 Rx 的 Consumer。
 */
public final class ActionConsumer implements Consumer {

    public final Function1 action;

    public ActionConsumer(Function1 action) {
        this.action = action;
    }

    @Override public final void accept(Object t) {
        action.invoke(t);
    }
}
