/*
 * Fills an event builder with a fixed trio of values: a live-anchor target, an unfollow action and
 * a popup display type. It captures nothing, so callers share INSTANCE.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType;
import tracker.model.EventModel;
import tracker.model.TargetDisplayType;
import tracker.model.TargetType;

public final class AnchorUnfollowPopupConfig extends Lambda implements Function1 {
    public static final AnchorUnfollowPopupConfig INSTANCE = new AnchorUnfollowPopupConfig();

    public AnchorUnfollowPopupConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-builder argument fails here with ClassCastException before any field is set, and a
        // successful call returns Unit as Function1 requires.
        invoke((EventModel.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(EventModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.live_anchor);
        builder.setAction(ActionType.unfollow_api);
        builder.setTargetDisplayType(TargetDisplayType.popup);
    }
}
