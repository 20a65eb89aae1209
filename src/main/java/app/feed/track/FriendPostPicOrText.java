/*
 * Fills a tracking ActionBuilder for a click on a note in the friend-post feed, used as a
 * one-argument Kotlin function. The generic invoke casts its argument and hands it to the typed
 * invoke. The typed invoke sets target, action, feed-source type and follow constant. Only the
 * feed-source type depends on the textOnly flag passed at construction.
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

public final class FriendPostPicOrText extends Lambda implements Function1 {
    public final boolean textOnly;

    public FriendPostPicOrText(boolean textOnly) {
        super(1);
        this.textOnly = textOnly;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setActionType(ActionType2.click);
        // Example: textOnly true records friend_post_text, and false records friend_post_pic.
        FeedSourceType feedSourceType;
        if (this.textOnly) {
            feedSourceType = FeedSourceType.friend_post_text;
        } else {
            feedSourceType = FeedSourceType.friend_post_pic;
        }
        actionBuilder.setFeedSourceType(feedSourceType);
        actionBuilder.setFollowConstant(FollowConstants.single_column);
    }
}
