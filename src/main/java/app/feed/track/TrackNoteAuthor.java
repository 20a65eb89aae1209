/*
 * Marks a tracked action as a click on a note's author and attributes it to the friend_post source
 * type; it holds no state, so it is shared through INSTANCE.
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

public final class TrackNoteAuthor extends Lambda implements Function1 {
    public static final TrackNoteAuthor INSTANCE = new TrackNoteAuthor();

    public TrackNoteAuthor() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ActionBuilder, so any other argument type throws ClassCastException, and
        // returns Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // All three fields are fixed, so every use of this configurer produces the same target,
        // action and source type.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_author);
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setSourceType(FeedSourceType.friend_post);
    }
}
