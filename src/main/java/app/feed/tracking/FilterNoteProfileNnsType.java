/*
 * NNS-event section shared by trackFilterNoteProfile and the static trackFilterImpression. It sets
 * the nns type to the filter type and, having no fields, is used through its single INSTANCE.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEventBuilder;
import tracker.model.NnsType;

public final class FilterNoteProfileNnsType extends Lambda implements Function1 {
    public static final FilterNoteProfileNnsType INSTANCE = new FilterNoteProfileNnsType();

    public FilterNoteProfileNnsType() {
        super(1);
    }

    public final void invoke(NnsEventBuilder nnsEventBuilder) {
        Intrinsics.checkParameterIsNotNull(nnsEventBuilder, "$receiver");
        // Sets the same filter nns type as the other Filter*NnsType classes.
        nnsEventBuilder.setNnsType(NnsType.NNS_TYPE_FILTER);
    }

    /**
     * Casts the argument and delegates, so a receiver of another type throws ClassCastException
     * before anything is set.
     */
    @Override
    public Object invoke(Object receiver) {
        invoke((NnsEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
