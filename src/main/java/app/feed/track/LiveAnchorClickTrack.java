/*
 * Kotlin one-argument function that stamps an Action.Builder with a live_anchor click coming from
 * friend_post. It keeps no state, so the shared INSTANCE serves every caller.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class LiveAnchorClickTrack extends Lambda implements Function1 {
    public static final LiveAnchorClickTrack INSTANCE = new LiveAnchorClickTrack();

    public LiveAnchorClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Function1 entry point: the cast throws ClassCastException for any argument that is not
        // an Action.Builder, and Unit.INSTANCE is the return value Function1 requires.
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.targetType(TargetType.live_anchor);
        actionBuilder.action(ActionType.click);
        actionBuilder.sourceType(FeedSourceType.friend_post);
    }
}
