package app.feed.track;

import com.lorvodex.matrix.minezo.entities.NoteNextStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Context block for a next-step entry that writes a one-based position, the step title and a track
 * id built from the step.
 */
public final class NnsImpressionContext extends Lambda implements Function1 {
    public final int $position;
    public final NoteNextStep $step;

    public NnsImpressionContext(int i, NoteNextStep noteNextStep) {
        super(1);
        this.$position = i;
        this.$step = noteNextStep;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        // Adds one to the index, so index 0 is reported as position 1.
        receiver.setPosition(this.$position + 1);
        receiver.setTitle(this.$step.getTitle());
        int type = this.$step.getType();
        NoteTracker noteTracker = NoteTracker.INSTANCE;
        // The track id comes from the step id, looked up with "" passed as the third argument,
        // then prefixed using the step type.
        receiver.setTrackId(NoteTracker.prefixTrackId(noteTracker, type, NoteTracker.getStepId(noteTracker, this.$step, "")));
    }
}
