/*
 * NNS-event section for trackFilterImpressionSource that sets the nns type to the filter type;
 * because it captures nothing, the single INSTANCE is reused.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEventBuilder;
import tracker.model.NnsType;

public final class FilterUnfoldNnsType extends Lambda implements Function1 {
    public static final FilterUnfoldNnsType INSTANCE = new FilterUnfoldNnsType();

    public FilterUnfoldNnsType() {
        super(1);
    }

    /**
     * Typed body: a null receiver fails the check before setNnsType runs.
     */
    public final void invoke(NnsEventBuilder nnsEventBuilder) {
        Intrinsics.checkParameterIsNotNull(nnsEventBuilder, "$receiver");
        nnsEventBuilder.setNnsType(NnsType.NNS_TYPE_FILTER);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((NnsEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
