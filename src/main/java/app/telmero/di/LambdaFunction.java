/*
 * Bridges a Kotlin single-argument function into RxJava's untyped Function interface, so a Kotlin
 * lambda can serve where Rx operators expect a Function.
 */
package app.telmero.di;

// Forwards apply() to the wrapped single-argument function.
public final class LambdaFunction implements io.reactivex.functions.Function {
    public final kotlin.jvm.functions.Function1 function;
    public LambdaFunction(kotlin.jvm.functions.Function1 function){
        this.function = function;
    }
    @Override
    public final Object apply(Object p0){
        return function.invoke(p0);
    }
}
