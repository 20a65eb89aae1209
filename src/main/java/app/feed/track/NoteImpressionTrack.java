/*
 * Kotlin one-argument function that fills an Action.Builder for an impression of a note from
 * friend_post shown on the single_column page type. It is stateless and used through the shared
 * INSTANCE.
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

public final class NoteImpressionTrack extends Lambda implements Function1 {
    public static final NoteImpressionTrack INSTANCE = new NoteImpressionTrack();

    public NoteImpressionTrack() {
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
        actionBuilder.action(ActionType.impression);
        actionBuilder.sourceType(FeedSourceType.friend_post);
        // Page type is the one field here beyond target, action and source, and it is
        // single_column on every call.
        actionBuilder.pageType(FollowConstants.single_column);
    }
}
