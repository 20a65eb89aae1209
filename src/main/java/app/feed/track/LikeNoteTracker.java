/*
 * One shared INSTANCE marks an ActionBuilder as a like on a note. It uses friend posts as the feed
 * source and a double click on the note content as the action detail.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class LikeNoteTracker extends Lambda implements Function1 {
    public static final LikeNoteTracker INSTANCE = new LikeNoteTracker();

    public LikeNoteTracker() {
        super(1);
    }

    /**
     * All four values are constants, so every invocation produces the same action fields whatever
     * builder is passed.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setActionType(ActionType2.like);
        actionBuilder.setFeedSourceType(FeedSourceType.friend_post);
        actionBuilder.setActionDetail(FollowConstants.like_note_content_double_click);
    }

    /**
     * Casts the untyped argument to ActionBuilder, which throws for other types, and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
