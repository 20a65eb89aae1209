/*
 * Wraps a Kotlin Function1 as an RxJava Function so it can be passed to map; apply forwards each
 * value unchanged to invoke.
 */
package report.upload;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function {
    public final Function1 function;

    public FunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
