/*
 * Context section that fills three fields at once: the one-based index, a fixed name, and an id
 * built from the filter id. Both trackFilterNoteProfile and the static trackFilterImpression use
 * it.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Context section for trackFilterNoteProfile: one-based index, fixed name, and "filter@" prefix.
 */
public final class FilterIndexLabel extends Lambda implements Function1 {
    public final String $filterId;
    public final int $index;

    public FilterIndexLabel(int index, String filterId) {
        super(1);
        this.$index = index;
        this.$filterId = filterId;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Index 2 becomes 3; the name is the same constant string on every event.
        contextBuilder.setIndex(this.$index + 1);
        contextBuilder.setName("同款滤镜");
        // The id is "filter@" followed by the filter id, so "abc" yields "filter@abc";
        // StringBuilder turns a null filter id into "filter@null".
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
