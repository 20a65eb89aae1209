/*
 * Stateless shared callback describing a pull-triggered request start on a note target: it sets
 * target type note, action target_request_start and request type request_by_pull on an Action
 * builder.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class PullRequestTracker extends Lambda implements Function1 {
    public static final PullRequestTracker INSTANCE = new PullRequestTracker();

    public PullRequestTracker() {
        super(1);
    }

    public final void invoke(Action.Builder invoke) {
        invoke.setTargetType(TargetType.note);
        invoke.setAction(ActionType2.target_request_start);
        invoke.setRequestType(FollowConstants.request_by_pull);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to Action.Builder; passing any other builder throws ClassCastException.
        invoke((Action.Builder) obj);
        return Unit.INSTANCE;
    }
}
