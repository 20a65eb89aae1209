/*
 * Stateless function that stamps an ActionBuilder with target type user, action type unfollow_api
 * and feed source type popup, in that order.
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

public final class UserUnfollowApiPopupSetter
extends Lambda
implements Function1 {
    /**
     * It has no captured state, so callers share this single instance instead of allocating one
     * per event.
     */
    public static final UserUnfollowApiPopupSetter INSTANCE = new UserUnfollowApiPopupSetter();

    public UserUnfollowApiPopupSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // Bridge from the erased Function1 signature; the cast fails for anything but an
        // ActionBuilder.
        this.invoke((ActionBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user);
        actionBuilder.setActionType(ActionType2.unfollow_api);
        actionBuilder.setFeedSourceType(FeedSourceType.popup);
    }
}
