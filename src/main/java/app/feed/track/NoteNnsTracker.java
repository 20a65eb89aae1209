/*
 * A shared stateless instance marks an ActionBuilder as an impression of the note_nns target, with
 * friend posts as the feed source type.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteNnsTracker extends Lambda implements Function1 {
    public static final NoteNnsTracker INSTANCE = new NoteNnsTracker();

    public NoteNnsTracker() {
        super(1);
    }

    /**
     * Sets three constant fields and no action detail, so any detail already on the builder stays
     * as it was.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.note_nns);
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setFeedSourceType(FeedSourceType.friend_post);
    }

    /**
     * Untyped bridge that casts to ActionBuilder, throwing for other types, and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
