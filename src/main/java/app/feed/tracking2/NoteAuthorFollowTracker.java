/*
 * Records a follow or unfollow attempt on a note's author, choosing the action from the author's
 * follow state. The untyped invoke casts to ActionBuilder and delegates.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteAuthorFollowTracker extends Lambda implements Function1 {
    public final NoteFeed feed;

    public NoteAuthorFollowTracker(NoteFeed noteFeed) {
        super(1);
        this.feed = noteFeed;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        ActionType2 actionType2;
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.note_author);
        // The follow state is read when invoke runs, not when the tracker is built. An already
        // followed author yields unfollow_attempt, otherwise follow, and a feed whose user is null
        // throws here.
        if (this.feed.getUser().isFollowed()) {
            actionType2 = ActionType2.unfollow_attempt;
        } else {
            actionType2 = ActionType2.follow;
        }
        actionBuilder.setAction(actionType2);
    }
}
