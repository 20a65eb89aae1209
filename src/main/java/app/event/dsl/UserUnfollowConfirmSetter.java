/*
 * Stateless function that stamps an ActionBuilder with target type user, action type
 * unfollow_confirm and feed source type popup, matching the cancel and api variants except for the
 * action type.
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

public final class UserUnfollowConfirmSetter
extends Lambda
implements Function1 {
    /**
     * It has no captured state, so one shared instance is enough.
     */
    public static final UserUnfollowConfirmSetter INSTANCE = new UserUnfollowConfirmSetter();

    public UserUnfollowConfirmSetter() {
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
        actionBuilder.setActionType(ActionType2.unfollow_confirm);
        actionBuilder.setFeedSourceType(FeedSourceType.popup);
    }
}
