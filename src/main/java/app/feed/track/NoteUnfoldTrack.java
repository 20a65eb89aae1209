/*
 * Kotlin one-argument function that fills an Action.Builder for unfolding a note from friend_post
 * on the single_column page type. With no state, it is used through the shared INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class NoteUnfoldTrack extends Lambda implements Function1 {
    public static final NoteUnfoldTrack INSTANCE = new NoteUnfoldTrack();

    public NoteUnfoldTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.targetType(TargetType.note);
        // target_unfold is the only value that differs from the impression setter for the same
        // note, source and page type.
        actionBuilder.action(ActionType.target_unfold);
        actionBuilder.sourceType(FeedSourceType.friend_post);
        actionBuilder.pageType(FollowConstants.single_column);
    }
}
