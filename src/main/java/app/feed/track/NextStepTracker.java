/*
 * Captures a NoteNextStep. When invoked, it writes into a CaptionSpec the step id that
 * NoteTracker.getStepId derives from that step.
 */
package app.feed.track;

import com.lorvodex.matrix.minezo.entities.NoteNextStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class NextStepTracker extends Lambda implements Function1 {
    public final NoteNextStep $step;

    public NextStepTracker(NoteNextStep noteNextStep) {
        super(1);
        this.$step = noteNextStep;
    }

    /**
     * The id is computed on each call from the captured step via the shared NoteTracker.INSTANCE,
     * not once at construction.
     */
    public final void invoke(CaptionSpec captionSpec) {
        captionSpec.setStepId(NoteTracker.getStepId(NoteTracker.INSTANCE, this.$step, ""));
    }

    /**
     * Casts to CaptionSpec, which throws for other types, and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((CaptionSpec) obj);
        return Unit.INSTANCE;
    }
}
