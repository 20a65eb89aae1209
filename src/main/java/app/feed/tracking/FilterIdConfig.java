/*
 * Caption section for trackFilterFollow that copies the filter id captured at construction into
 * the caption's filter id field.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class FilterIdConfig extends Lambda implements Function1 {
    public final String $filterId;

    /**
     * The id is stored without a null check; trackFilterFollow checks filterId before it builds
     * this object.
     */
    public FilterIdConfig(String filterId) {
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
