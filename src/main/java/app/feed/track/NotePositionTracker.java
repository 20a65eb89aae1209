/*
 * Records a note's zero-based index on a ContextBuilder as a one-based position when invoked.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class NotePositionTracker extends Lambda implements Function1 {
    public final int $position;

    /**
     * super(1) gives the Lambda base arity one for the single builder argument.
     */
    public NotePositionTracker(int i) {
        super(1);
        this.$position = i;
    }

    /**
     * Example: the note at index 5 is sent as position 6.
     */
    public final void invoke(ContextBuilder contextBuilder) {
        // tracked positions are 1-based
        contextBuilder.setPosition(this.$position + 1);
    }

    /**
     * Generic entry point that casts to ContextBuilder and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }
}
