package app.telmero.di;

// Forwards apply() to the wrapped single-argument function.
public final class LambdaFunction implements o.a.i0.j {
    /**
     * Supplies the Kotlin one-argument function whose result is returned unchanged.
     */
    public final p.z.b.l_2 function;
    public LambdaFunction(p.z.b.l_2 function){
        this.function = function;
    }
    @Override
    public final Object apply(Object p0){
        return function.invoke(p0);
    }
}
