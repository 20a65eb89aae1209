/*
 * Marks a tracker ActionBuilder as a click on the ads card target, using a stateless shared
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

public final class AdsCardClickTrack extends Lambda implements Function1 {
    public static final AdsCardClickTrack INSTANCE = new AdsCardClickTrack();

    public AdsCardClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Checks the receiver before either setter, so a null builder fails here rather than
        // inside setTargetType.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.ads_card_target);
        actionBuilder.setAction(ActionType2.click);
    }
}
