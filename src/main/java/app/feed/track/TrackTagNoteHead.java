/*
 * Marks a tracked action as a click on a tag shown in a note's head, using the tag_in_note_head
 * source type; it holds no state and is shared through INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class TrackTagNoteHead extends Lambda implements Function1 {
    public static final TrackTagNoteHead INSTANCE = new TrackTagNoteHead();

    public TrackTagNoteHead() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ActionBuilder, so any other type throws ClassCastException, and returns Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder makes this check throw before any field is set.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.tag);
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setSourceType(FeedSourceType.tag_in_note_head);
    }
}
