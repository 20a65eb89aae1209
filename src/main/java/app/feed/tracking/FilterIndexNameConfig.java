/*
 * Context section for trackFilterFollow that sets the one-based index, the same fixed name as
 * FilterIndexLabel, and an id formed as filter@ followed by the filter id.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class FilterIndexNameConfig extends Lambda implements Function1 {
    public final String $filterId;
    public final int $index;

    public FilterIndexNameConfig(int index, String filterId) {
        super(1);
        this.$index = index;
        this.$filterId = filterId;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Shifts to one-based, so index 5 is reported as 6.
        contextBuilder.setIndex(this.$index + 1);
        contextBuilder.setName("同款滤镜");
        // For filterId "x9" the resulting id is "filter@x9".
        StringBuilder sb = new StringBuilder();
        sb.append("filter@");
        sb.append(this.$filterId);
        contextBuilder.setId(sb.toString());
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ContextBuilder) receiver);
        return Unit.INSTANCE;
    }
}
