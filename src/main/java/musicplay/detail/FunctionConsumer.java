package musicplay.detail;

import o.a.i0.Consumer;
import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;

/**
 * Lets a Function1 callback be passed wherever a Consumer is expected; each accepted item is
 * handed to the callback.
 */
public final class FunctionConsumer<T> implements Consumer<T> {
    public final Function1<? super T, Unit> callback;

    public FunctionConsumer(Function1<? super T, Unit> function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(T t) {
        Intrinsics.a(this.callback.invoke(t), "invoke(...)");
    }
}
