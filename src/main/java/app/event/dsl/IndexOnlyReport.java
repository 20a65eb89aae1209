/*
 * Sets only the count on a ContextBuilder, leaving its index untouched, from the int captured when
 * the function object is built.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class IndexOnlyReport extends Lambda implements Function1 {
    public final int count;

    public IndexOnlyReport(int count) {
        super(1);
        this.count = count;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Only setCount runs; any index already on the builder keeps its value.
        contextBuilder.setCount(this.count);
    }
}
