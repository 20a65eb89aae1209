/*
 * Fills an action builder for a tab click that leads to the activity page: it sets the
 * activity_page_target target, the click action and the goto_page_by_click_tab detail. The untyped
 * invoke casts its argument to ActionBuilder, hands it to the typed invoke, then returns Unit.
 */
package app.feed.tracking2;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityPageTargetTracker extends Lambda implements Function1 {
    /**
     * Holds no per-call state, so one shared instance serves every caller.
     */
    public static final ActivityPageTargetTracker INSTANCE = new ActivityPageTargetTracker();

    public ActivityPageTargetTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.activity_page_target);
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setDetail(FollowConstants.goto_page_by_click_tab);
    }
}
