/*
 * Records a click on the rec_follow_page_target target through an ActionBuilder. Unlike the user
 * events in this package, it never calls source, so only target and action are written.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.TargetType;

public final class RecFollowClickEvent extends Lambda implements Function1 {
    public static final RecFollowClickEvent instance = new RecFollowClickEvent();

    public RecFollowClickEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.target(TargetType.rec_follow_page_target);
        actionBuilder.action(ActionType.click);
    }
}
