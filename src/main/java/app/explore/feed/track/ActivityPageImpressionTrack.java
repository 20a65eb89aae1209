/*
 * Fills a tracker ActionBuilder so the event reads as an impression on the activity page target.
 * The shared INSTANCE holds no state, so it can be reused wherever a one-argument builder callback
 * is expected.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ActivityPageImpressionTrack extends Lambda implements Function1 {
    public static final ActivityPageImpressionTrack INSTANCE = new ActivityPageImpressionTrack();

    public ActivityPageImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Casts the untyped argument to ActionBuilder, so passing any other type throws
        // ClassCastException; the result is always Unit.
        invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.activity_page_target);
        actionBuilder.setAction(ActionType2.impression);
    }
}
