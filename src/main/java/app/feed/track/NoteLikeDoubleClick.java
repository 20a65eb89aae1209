/*
 * Records a like on a note in the friend_post feed and marks it as coming from the
 * like_note_image_double_click interaction. It has no fields, so every caller uses INSTANCE.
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

public final class NoteLikeDoubleClick extends Lambda implements Function1 {
    public static final NoteLikeDoubleClick INSTANCE = new NoteLikeDoubleClick();

    public NoteLikeDoubleClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        receiver.setTargetType(TargetType.note);
        receiver.setAction(ActionType2.like);
        receiver.setFeedSourceType(FeedSourceType.friend_post);
        // Unlike in NoteLikeToggle, the interaction is set every time, because this path only ever
        // produces a like.
        receiver.setInteraction(FollowConstants.like_note_image_double_click);
    }
}
