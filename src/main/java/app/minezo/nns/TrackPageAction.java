/*
 * Shared action lambda for note tracking events: marks each event as a click on a gallery page
 * target, sourced from friend posts in a single-column feed.
 */
package app.minezo.nns;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Action;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class TrackPageAction extends Lambda implements Function1 {
    public static final TrackPageAction INSTANCE = new TrackPageAction();

    public TrackPageAction() {
        super(1);
    }

    /**
     * Casts the untyped argument to an action builder; any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Action.ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.gallery_page_target);
        actionBuilder.setActionType(ActionType.click);
        actionBuilder.setFeedSourceType(FeedSourceType.friend_post);
        actionBuilder.setColumnType(FollowConstants.single_column);
    }
}
