/*
 * Describes an impression of the guide target reached from the bottom navigation bar, writing
 * target, action and source type onto a given ActionBuilder. The shared INSTANCE carries no state
 * of its own.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class GuideImpressionTrack extends Lambda implements Function1 {
    public static final GuideImpressionTrack INSTANCE = new GuideImpressionTrack();

    public GuideImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.guide);
        actionBuilder.setAction(ActionType2.impression);
        // Unlike the plain click functions, this one also sets a source type,
        // target_in_bottom_navbar.
        actionBuilder.setSourceType(FeedSourceType.target_in_bottom_navbar);
    }
}
