/*
 * Kotlin one-argument function that sets a CaptionSpec.Builder's caption to the id
 * NoteTracker.getStepId derives from the captured NoteNextStep.
 */
package app.feed.track;

import com.lorvodex.matrix.minezo.entities.NoteNextStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class NoteNextStepTrack extends Lambda implements Function1 {
    public final NoteNextStep $step;

    public NoteNextStepTrack(NoteNextStep noteNextStep) {
        super(1);
        this.$step = noteNextStep;
    }

    @Override
    public Object invoke(Object o) {
        invoke((CaptionSpec.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(CaptionSpec.Builder captionSpec) {
        Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
        // The id is computed on every invoke rather than once at construction.
        captionSpec.caption(NoteTracker.INSTANCE.getStepId(this.$step, ""));
    }
}
