/*
 * Action section for trackFilterFollow with target note_nns, action target_unfold and feed source
 * friend_post. It differs from UnfoldNoteConfig only in the feed source, which there is
 * note_source.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class FriendPostConfig extends Lambda implements Function1 {
    public static final FriendPostConfig INSTANCE = new FriendPostConfig();

    public FriendPostConfig() {
        super(1);
    }

    /**
     * Writes exactly these three action fields and no others.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_nns);
        actionBuilder.setActionType(ActionType.target_unfold);
        actionBuilder.setFeedSourceType(FeedSourceType.friend_post);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }
}
