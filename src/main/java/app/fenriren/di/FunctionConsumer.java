/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept passes the value to the function and
 * throws if the function returns null; Kotlin functions returning Unit never return null.
 */
package app.fenriren.di;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    @Override
    public final void accept(Object p0) {
        Intrinsics.checkExpressionValueIsNotNull(
                function.invoke(p0),
                "invoke(...)");
    }

    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }
}
