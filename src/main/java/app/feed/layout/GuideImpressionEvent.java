/*
 * Configuration block that marks an ActionBuilder as an impression on a guide target.
 * trackGuideSlide passes the shared INSTANCE to withAction.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class GuideImpressionEvent extends Lambda implements Function1 {
    public static final GuideImpressionEvent INSTANCE = new GuideImpressionEvent();

    public GuideImpressionEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Both the action type and the target type are set. A null receiver makes the check throw
     * before either is written.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setTargetType(TargetType.guide);
    }
}
