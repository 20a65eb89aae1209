/*
 * Fills a ContextBuilder for a next-step item. The captured count goes in as the position, and
 * NoteTracker resolves the step type from the step's raw type together with its derived id.
 */
package app.feed.track;

import com.lorvodex.matrix.minezo.entities.NoteNextStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class NextStepCountEvent extends Lambda implements Function1 {
    public final int $count;
    public final NoteNextStep $step;

    public NextStepCountEvent(int count, NoteNextStep step) {
        super(1);
        this.$count = count;
        this.$step = step;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // No 1 is added here, unlike the index-based fillers, so a count of 3 is written as
        // position 3.
        builder.setPosition(this.$count);
        // The step id is computed by getStepId first, and then passed with the raw type to
        // resolveStepType.
        builder.setStepType(NoteTracker.resolveStepType(NoteTracker.INSTANCE, this.$step.getType(), NoteTracker.getStepId(NoteTracker.INSTANCE, this.$step, "")));
    }
}
