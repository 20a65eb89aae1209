/*
 * Stateless one-argument function that marks an ActionBuilder as a share_attempt on a note target
 * from friend_post, adding the share_feed_note_head constant. The single INSTANCE is reused by
 * every caller.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class ShareAttemptEventBuilder extends Lambda implements Function1 {
    public static final ShareAttemptEventBuilder INSTANCE = new ShareAttemptEventBuilder();

    public ShareAttemptEventBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.a(TargetType.note);
        actionBuilder.a(ActionType.share_attempt);
        actionBuilder.b(FeedSourceType.friend_post);
        // a is called with TargetType, ActionType and FollowConstants arguments, so Java overload
        // resolution chooses each method by its argument type.
        actionBuilder.a(FollowConstants.share_feed_note_head);
    }
}
