/*
 * Fills an ActionBuilder for a quick_view of a note from a friend post, tagged with the
 * single_column follow constant.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.ActionBuilder;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class TrackNoteQuickView extends Lambda
        implements Function1 {
    /**
     * The class has no fields, so this one instance can be shared by every caller.
     */
    public static final TrackNoteQuickView INSTANCE =
            new TrackNoteQuickView();

    public TrackNoteQuickView() {
        super(1);
    }

    /**
     * Function1 entry point; the cast fails for any argument that is not an ActionBuilder.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.note);
        receiver.setActionType(ActionType2.quick_view);
        receiver.setFeedSourceType(FeedSourceType.friend_post);
        receiver.setFollowConstant(FollowConstants.single_column);
    }
}
