/*
 * Writes a position, a source id, a source name and a count of one into a tracker ContextBuilder.
 * It matches AdClickPositionTrack except that the count is set before the name.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PositionTrack extends Lambda implements Function1 {
    /**
     * Zero-based index, so 0 goes out as position 1 and 9 as 10.
     */
    public final int position;
    public final String sourceId;
    public final String sourceName;

    public PositionTrack(int position, String sourceId, String sourceName) {
        super(1);
        this.position = position;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ContextBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Positions are reported 1-based
        contextBuilder.setPosition(this.position + 1);
        String id = this.sourceId;
        // One empty string is the null fallback for both the id and the name. It is reassigned to
        // the name when the name is non-null, so the variable ends up holding whatever is sent as
        // the name.
        String empty = "";
        if (id == null) {
            id = empty;
        }
        contextBuilder.setId(id);
        contextBuilder.setCount(1);
        String name = this.sourceName;
        if (name != null) {
            empty = name;
        }
        contextBuilder.setName(empty);
    }
}
