/*
 * Writes a captured index plus source id and source name onto a ContextBuilder, invoked as a
 * one-argument Kotlin function whose untyped bridge casts to ContextBuilder and returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class IndexSourceReport extends Lambda implements Function1 {
    public final int index;
    public final String sourceId;
    public final String sourceName;

    public IndexSourceReport(int index, String sourceId, String sourceName) {
        super(1);
        this.index = index;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.index);
        // Source id and name are passed as captured; unlike the receiver, neither is null-checked
        // here.
        contextBuilder.setSourceId(this.sourceId);
        contextBuilder.setSourceName(this.sourceName);
    }
}
