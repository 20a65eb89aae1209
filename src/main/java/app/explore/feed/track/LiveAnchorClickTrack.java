/*
 * Marks a tracker ActionBuilder as a click on the live anchor, using a stateless shared INSTANCE.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LiveAnchorClickTrack extends Lambda implements Function1 {
    public static final LiveAnchorClickTrack INSTANCE = new LiveAnchorClickTrack();

    public LiveAnchorClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Casts the argument to ActionBuilder; another builder type throws ClassCastException, and
        // the return is always Unit.
        invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.live_anchor);
        actionBuilder.setAction(ActionType2.click);
    }
}
