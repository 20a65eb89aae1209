/*
 * Stateless shared instance that configures an ActionBuilder as a click on the rec_follow_page
 * target.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class RecFollowPageTracker extends Lambda implements Function1 {
    public static final RecFollowPageTracker INSTANCE = new RecFollowPageTracker();

    public RecFollowPageTracker() {
        super(1);
    }

    /**
     * Only the target and action type are written; no feed source type or detail is set, unlike
     * the comment-list and like trackers.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.rec_follow_page_target);
        actionBuilder.setActionType(ActionType2.click);
    }

    /**
     * Casts the argument to ActionBuilder, which throws on other types, and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
