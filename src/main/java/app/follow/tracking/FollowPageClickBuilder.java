/*
 * Fills an Action.Builder so the event is a click on the rec_follow_page_target target. It holds
 * no state, so the one shared INSTANCE is reused, and FollowTracker.reportFollowPageEntry passes
 * it to withAction.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Action;
import tracker.model.ActionType;
import tracker.model.TargetType;

public final class FollowPageClickBuilder extends Lambda implements Function1 {
    public static final FollowPageClickBuilder INSTANCE = new FollowPageClickBuilder();

    public FollowPageClickBuilder() {
        super(1);
    }

    /**
     * Casts its argument, so anything other than an Action.Builder throws ClassCastException, then
     * returns Unit as every Function1 here must.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.rec_follow_page_target);
        actionBuilder.setAction(ActionType.click);
    }
}
