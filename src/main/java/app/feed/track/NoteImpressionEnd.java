/*
 * Fills an ActionBuilder for the end of a note impression, with target note, action impression_end
 * and source type friend_post. It holds no state, so the single INSTANCE is shared.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteImpressionEnd extends Lambda implements Function1 {
    public static final NoteImpressionEnd INSTANCE = new NoteImpressionEnd();

    public NoteImpressionEnd() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast lets the Kotlin Function1 interface reach the typed overload below.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        receiver.setTargetType(TargetType.note);
        receiver.setAction(ActionType2.impression_end);
        receiver.setFeedSourceType(FeedSourceType.friend_post);
    }
}
