package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Fills an ActionBuilder for an impression of the live view page. No feed source type is set,
 * unlike the friend post trackers.
 */
public final class LiveViewImpressionTrack extends Lambda implements Function1 {
    public static final LiveViewImpressionTrack INSTANCE = new LiveViewImpressionTrack();

    public LiveViewImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        // A null builder throws at once.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.live_view_page_target);
        builder.setAction(ActionType2.impression);
    }
}
