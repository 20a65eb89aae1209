/*
 * NNS-event section for trackFilterFollow that sets the nns type to the filter type; it keeps no
 * state, so the single INSTANCE serves every call.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEventBuilder;
import tracker.model.NnsType;

public final class FilterFollowNnsType extends Lambda implements Function1 {
    public static final FilterFollowNnsType INSTANCE = new FilterFollowNnsType();

    public FilterFollowNnsType() {
        super(1);
    }

    /**
     * Typed body reached through the generic invoke(Object); the receiver must be non-null or the
     * check throws before anything is set.
     */
    public final void invoke(NnsEventBuilder nnsEventBuilder) {
        Intrinsics.checkParameterIsNotNull(nnsEventBuilder, "$receiver");
        // All four Filter*NnsType classes set this same NNS_TYPE_FILTER value.
        nnsEventBuilder.setNnsType(NnsType.NNS_TYPE_FILTER);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((NnsEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
