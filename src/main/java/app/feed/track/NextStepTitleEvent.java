/*
 * Fills a ContextBuilder for a next step shown in a list, setting position, title and resolved
 * step type. The captured index is zero-based and is turned into a one-based position. The step
 * type is resolved by NoteTracker from the step's raw type and its derived id.
 */
package app.feed.track;

import com.lorvodex.matrix.minezo.entities.NoteNextStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class NextStepTitleEvent extends Lambda implements Function1 {
    public final int $index;
    public final NoteNextStep $step;

    public NextStepTitleEvent(int index, NoteNextStep step) {
        super(1);
        this.$index = index;
        this.$step = step;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // Index 0 becomes position 1, and index 4 becomes position 5.
        builder.setPosition(this.$index + 1);
        builder.setTitle(this.$step.getTitle());
        // This is the same resolution as in NextStepCountEvent, so both fillers give one step the
        // same step type.
        builder.setStepType(NoteTracker.resolveStepType(NoteTracker.INSTANCE, this.$step.getType(), NoteTracker.getStepId(NoteTracker.INSTANCE, this.$step, "")));
    }
}
