/*
 * Caption section for trackFilterImpressionSource; it stores one filter id and writes it into the
 * caption's filter id field when invoked.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class FilterIdOnly extends Lambda implements Function1 {
    public final String $filterId;

    /**
     * On that path filterId has already been null-checked by trackFilterImpressionSource before
     * this constructor runs.
     */
    public FilterIdOnly(String filterId) {
        super(1);
        this.$filterId = filterId;
    }

    public final void invoke(CaptionSpec captionSpec) {
        Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
        captionSpec.setFilterId(this.$filterId);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((CaptionSpec) receiver);
        return Unit.INSTANCE;
    }
}
