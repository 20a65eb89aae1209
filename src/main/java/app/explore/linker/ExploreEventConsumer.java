/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted item goes to the function, whose
 * result is dropped, and a null result throws.
 */
package app.explore.linker;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreEventConsumer implements Consumer {

    public final Function1 function;

    public ExploreEventConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        Object result = function.invoke(t);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
