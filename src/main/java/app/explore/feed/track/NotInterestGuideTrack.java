/*
 * Marks an action builder as an impression of the not-interest guide, with target type
 * not_interest_guide and action impression. INSTANCE has no state, and the untyped invoke casts to
 * ActionBuilder and returns Unit.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NotInterestGuideTrack extends Lambda implements Function1 {
    public static final NotInterestGuideTrack INSTANCE = new NotInterestGuideTrack();

    public NotInterestGuideTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.not_interest_guide);
        actionBuilder.setAction(ActionType2.impression);
    }
}
