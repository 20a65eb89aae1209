/*
 * Sets up an ActionBuilder for a live_anchor target. The generic invoke casts and delegates to the
 * typed one, which sets the target type and then an action chosen by the isImpression flag fixed
 * at construction.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LiveAnchorTrackBuilder extends Lambda implements Function1 {
    public final boolean isImpression;

    @Override
    public Object invoke(Object p1) {
        invoke((ActionBuilder) p1);
        return Unit.INSTANCE;
    }

    public LiveAnchorTrackBuilder(boolean isImpression) {
        super(1);
        this.isImpression = isImpression;
    }

    public final void invoke(ActionBuilder receiver) {
        ActionType2 actionType2;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.live_anchor);
        // true gives impression and false gives click; no other action type can come out of this
        // builder.
        if (this.isImpression) {
            actionType2 = ActionType2.impression;
        } else {
            actionType2 = ActionType2.click;
        }
        receiver.setAction(actionType2);
    }
}
