/*
 * A shared stateless instance configures an ActionBuilder as an impression of the no-more-new-note
 * target. Unlike several other action trackers here, it sets no feed source type or action detail.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NoMoreNoteTracker extends Lambda implements Function1 {
    public static final NoMoreNoteTracker INSTANCE = new NoMoreNoteTracker();

    public NoMoreNoteTracker() {
        super(1);
    }

    /**
     * Only the target and action type are written, so any feed source already on the builder is
     * left unchanged.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.no_more_new_note);
        actionBuilder.setActionType(ActionType2.impression);
    }

    /**
     * Untyped Function1 entry point that casts to ActionBuilder and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
