/*
 * Caption section for trackFilterBrowse; the captured value, which that method takes from its
 * filterNoteId argument, goes into the caption's filter id field.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class FilterIdMark extends Lambda implements Function1 {
    public final String $filterId;

    public FilterIdMark(String filterId) {
        super(1);
        this.$filterId = filterId;
    }

    /**
     * Writes only the filter id and touches no other caption field.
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
