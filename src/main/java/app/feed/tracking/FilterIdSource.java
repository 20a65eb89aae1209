/*
 * Caption section for trackFilterClick that puts the captured filter id into the caption; each
 * call to trackFilterClick makes a new instance for its own id.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class FilterIdSource extends Lambda implements Function1 {
    public final String $filterId;

    public FilterIdSource(String filterId) {
        super(1);
        this.$filterId = filterId;
    }

    /**
     * The null check covers only the receiver; the stored filter id is handed to setFilterId
     * exactly as captured.
     */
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
