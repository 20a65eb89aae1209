/*
 * Marks an ActionBuilder with fixed values: target type live_anchor, action type unfollow_confirm
 * and source type popup. It holds no state, so the single shared INSTANCE serves every call.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class LiveAnchorUnfollowReport extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance can be reused instead of allocating per event.
     */
    public static final LiveAnchorUnfollowReport INSTANCE = new LiveAnchorUnfollowReport();

    public LiveAnchorUnfollowReport() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.live_anchor);
        actionBuilder.setActionType(ActionType2.unfollow_confirm);
        actionBuilder.setSourceType(FeedSourceType.popup);
    }
}
