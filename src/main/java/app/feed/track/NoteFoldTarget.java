/*
 * Stateless action filler for folding a note. It sets target type note, action target_fold, feed
 * source type friend_post and interaction single_column on the given ActionBuilder. One shared
 * INSTANCE serves all callers because nothing is captured.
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

public final class NoteFoldTarget extends Lambda implements Function1 {
    public static final NoteFoldTarget INSTANCE;

    static {
        NoteFoldTarget instance = new NoteFoldTarget();
        INSTANCE = instance;
    }

    public NoteFoldTarget() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.note);
        builder.setAction(ActionType2.target_fold);
        builder.setFeedSourceType(FeedSourceType.friend_post);
        // The interaction is a fixed constant, so no caller input can change it.
        builder.setInteraction(FollowConstants.single_column);
    }
}
