/*
 * Context section for the instance method trackFilterImpression. It records the one-based position
 * and an id of the form filter@ plus the filter id, and it sets no name.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class FilterIndexMark extends Lambda implements Function1 {
    public final String $filterId;
    public final int $index;

    public FilterIndexMark(int index, String filterId) {
        super(1);
        this.$index = index;
        this.$filterId = filterId;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Zero-based index 0 is stored as 1.
        contextBuilder.setIndex(this.$index + 1);
        // With filterId "f1" the id becomes "filter@f1"; StringBuilder writes a null id as the
        // text null.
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
