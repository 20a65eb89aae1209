/*
 * Builds a like or unlike action on a friend_post note from the flag captured at construction. The
 * like_btn_onclick interaction is added only for likes.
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

public final class NoteLikeToggle extends Lambda implements Function1 {
    public final boolean $liked;

    public NoteLikeToggle(boolean z2) {
        super(1);
        this.$liked = z2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        receiver.setTargetType(TargetType.note);
        // True gives like and false gives unlike.
        receiver.setAction(this.$liked ? ActionType2.like : ActionType2.unlike);
        receiver.setFeedSourceType(FeedSourceType.friend_post);
        // On unlike, this method never calls setInteraction, so it writes no interaction value.
        if (this.$liked) {
            receiver.setInteraction(FollowConstants.like_btn_onclick);
        }
    }
}
