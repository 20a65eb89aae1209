/*
 * Fills an ActionBuilder for a like_api action on a note in a friend post, with the
 * like_note_image_double_click follow constant recording how the like was made.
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

public final class TrackNoteLikeDoubleClick extends Lambda
        implements Function1 {
    public static final TrackNoteLikeDoubleClick INSTANCE =
            new TrackNoteLikeDoubleClick();

    public TrackNoteLikeDoubleClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        // The null check runs first, so a null builder throws before any of the four fields is
        // written.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.note);
        receiver.setActionType(ActionType2.like_api);
        receiver.setFeedSourceType(FeedSourceType.friend_post);
        receiver.setFollowConstant(FollowConstants.like_note_image_double_click);
    }
}
