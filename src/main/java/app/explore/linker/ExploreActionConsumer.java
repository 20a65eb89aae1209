/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept hands each item to the function and
 * discards the result, throwing if that result is null.
 */
package app.explore.linker;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreActionConsumer implements Consumer {

    public final Function1 function;

    public ExploreActionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        Object result = function.invoke(t);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
