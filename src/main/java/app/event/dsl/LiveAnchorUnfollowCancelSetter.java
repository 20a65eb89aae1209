/*
 * Stateless function that stamps an ActionBuilder with a fixed triple: target type live_anchor,
 * action type unfollow_cancel and feed source type popup.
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

public final class LiveAnchorUnfollowCancelSetter
extends Lambda
implements Function1 {
    /**
     * Holds no captured values, so one shared instance serves every caller.
     */
    public static final LiveAnchorUnfollowCancelSetter INSTANCE = new LiveAnchorUnfollowCancelSetter();

    public LiveAnchorUnfollowCancelSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((ActionBuilder)object);
        return Unit.INSTANCE;
    }

    /**
     * A null receiver fails the intrinsic check before any setter runs.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.live_anchor);
        actionBuilder.setActionType(ActionType2.unfollow_cancel);
        actionBuilder.setFeedSourceType(FeedSourceType.popup);
    }
}
