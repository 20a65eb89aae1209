package app.daltetec;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin Function1 to the stream library's single-argument function interface.
public final class FunctionWrapper implements io.reactivex.functions.Function {

    public final Function1 function;

    public FunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        // Passes the argument through unchanged and returns whatever the Kotlin function returns.
        return this.function.invoke(t);
    }
}
