/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; DeleteChatItemClickListener uses it
 * as its error callback with LogErrorFunction.
 */
package app.chat.group.manage;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionErrorConsumer implements Consumer {
    public final Function1 function;

    public FunctionErrorConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
