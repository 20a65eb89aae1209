/*
 * Marks a tracker ActionBuilder as an impression of the click guide, using a stateless shared
 * INSTANCE.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ClickGuideImpressionTrack extends Lambda implements Function1 {
    public static final ClickGuideImpressionTrack INSTANCE = new ClickGuideImpressionTrack();

    public ClickGuideImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Casts the untyped argument to ActionBuilder, so the caller must supply that type; the
        // result is always Unit.
        invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.click_guide);
        actionBuilder.setAction(ActionType2.impression);
    }
}
