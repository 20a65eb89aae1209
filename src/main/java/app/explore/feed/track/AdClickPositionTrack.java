/*
 * Writes a list position, a source id, a source name and a fixed count of one into a tracker
 * ContextBuilder for an ad click. The three values are captured at construction and copied into
 * the builder each time invoke runs.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class AdClickPositionTrack extends Lambda implements Function1 {
    /**
     * Zero-based index of the clicked item, so an index of 2 goes out as position 3.
     */
    public final int position;
    public final String sourceId;
    public final String sourceName;

    public AdClickPositionTrack(int position, String sourceId, String sourceName) {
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
        String empty = "";
        // A null source id is sent as an empty string, so the builder never receives null for the
        // id.
        if (id == null) {
            id = empty;
        }
        contextBuilder.setId(id);
        String name = this.sourceName;
        // The name gets the same empty-string fallback as the id.
        if (name == null) {
            name = empty;
        }
        contextBuilder.setName(name);
        // Count is 1 whatever the inputs are.
        contextBuilder.setCount(1);
    }
}
