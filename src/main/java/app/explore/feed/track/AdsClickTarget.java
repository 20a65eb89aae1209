/*
 * Marks an action builder as a click on an ad target. The shared INSTANCE holds no state, so one
 * object can serve every call.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * 媒体元素点击
 */

public final class AdsClickTarget extends Lambda implements Function1 {
    public static final AdsClickTarget INSTANCE = new AdsClickTarget();

    public AdsClickTarget() {
        super(1);
    }

    /**
     * The untyped entry point casts its argument first, so anything other than an ActionBuilder
     * fails with ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setActionType(ActionType2.click);
        receiver.setTargetType(TargetType.ads_target);
    }
}
