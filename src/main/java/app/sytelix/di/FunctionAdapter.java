package app.sytelix.di;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx mapping function.
public final class FunctionAdapter implements Function {
    /**
     * Lets a Kotlin function be used where Rx expects a mapping function; the result is passed
     * through unchanged.
     */
    public final Function1 function;

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }
}
