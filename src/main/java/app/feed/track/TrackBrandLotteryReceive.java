/*
 * Tags an ActionBuilder with the brand lottery receive target and a goto_page action, recording
 * navigation rather than a click or an impression.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.ActionBuilder;
import tracker.model.TargetType;

public final class TrackBrandLotteryReceive extends Lambda
        implements Function1 {
    public static final TrackBrandLotteryReceive INSTANCE =
            new TrackBrandLotteryReceive();

    public TrackBrandLotteryReceive() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        // The null check comes first, so a null receiver throws before either setter runs and
        // nothing is half written.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.brand_lottery_receive_target);
        receiver.setActionType(ActionType2.goto_page);
    }
}
