/*
 * Writes the id of a captured next step into a CaptionSpec, using NoteTracker.getStepId to derive
 * it. invoke forwards to addNextStep and returns Unit.
 */
package app.feed.track;

import com.lorvodex.matrix.minezo.entities.NoteNextStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class NextStepEvent extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
    public final NoteNextStep $step;

    public NextStepEvent(NoteNextStep step) {
        super(1);
        this.$step = step;
    }

    public final void addNextStep(CaptionSpec builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // The id comes from NoteTracker.getStepId rather than straight from the step, so the
        // caption gets whatever that helper derives.
        builder.setId(NoteTracker.getStepId(NoteTracker.INSTANCE, this.$step, ""));
    }

    @Override
    public Unit invoke(CaptionSpec builder) {
        addNextStep(builder);
        return Unit.INSTANCE;
    }
}
