/*
 * Sets target type user, action type unfollow_cancel and feed source type popup on an
 * ActionBuilder. It captures no arguments, so ReportActions.dismissNoteTab reuses one shared
 * instance for every event.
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

public final class UnfollowConfig extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final UnfollowConfig INSTANCE;

    @Override
    public final Unit invoke(ActionBuilder action) {
        // Throws on a null builder; the three values are fixed, so none of the calling method's
        // arguments affect this section.
        Intrinsics.checkParameterIsNotNull(action, "$receiver");
        action.setTargetType(TargetType.user);
        action.setActionType(ActionType2.unfollow_cancel);
        action.setFeedSourceType(FeedSourceType.popup);
        return Unit.INSTANCE;
    }

    static {
        UnfollowConfig unfollowConfig;
        unfollowConfig = new UnfollowConfig();
        INSTANCE = unfollowConfig;
    }

    public UnfollowConfig() {
        super(1);
    }
}
