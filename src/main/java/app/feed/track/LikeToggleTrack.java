/*
 * Fills an ActionBuilder for toggling a like on a note in the friend-post feed. The like flag
 * fixed at construction picks the action type.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class LikeToggleTrack extends Lambda implements Function1 {
    public final boolean like;

    public LikeToggleTrack(boolean like) {
        super(1);
        this.like = like;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        // Example: like true gives like_api, and false gives unlike_api.
        ActionType2 actionType2;
        if (like) {
            actionType2 = ActionType2.like_api;
        } else {
            actionType2 = ActionType2.unlike_api;
        }
        actionBuilder.setActionType(actionType2);
        actionBuilder.setFeedSourceType(FeedSourceType.friend_post);
        // The follow constant is set only for a like. On an unlike, this code leaves whatever
        // follow constant the builder already held.
        if (like) {
            actionBuilder.setFollowConstant(FollowConstants.like_btn_onclick);
        }
    }
}
