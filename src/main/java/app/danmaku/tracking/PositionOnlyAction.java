/*
 * Writes a 1-based position and a label into an event's context block.
 * DanmakuTrack.trackNoteImpression attaches it with withContext.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PositionOnlyAction extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {
    public final int $index;
    public final String $labelP;

    public PositionOnlyAction(int index, String labelP) {
        super(1);
        this.$index = index;
        this.$labelP = labelP;
    }

    @Override
    public Unit invoke(ContextBuilder contextBuilder) {
        apply(contextBuilder);
        return Unit.INSTANCE;
    }

    public final void apply(ContextBuilder contextBuilder) {
        // Converts the 0-based index to 1-based, so index 0 is stored as position 1.
        contextBuilder.setPosition(this.$index + 1);
        String label = this.$labelP;
        // A missing label is sent as an empty string rather than null.
        if (label == null) {
            label = "";
        }
        contextBuilder.setLabel(label);
    }
}
