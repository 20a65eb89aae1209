package app.explore.exposure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Records an impression action, not a click, on a mall_banner target. It
 * sets no point type. trackMediaClick uses it.
 */
public final class MallBannerImpressionTrack extends Lambda implements Function1 {
    public static final MallBannerImpressionTrack INSTANCE = new MallBannerImpressionTrack();

    public MallBannerImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setActionType(ActionType2.impression);
        receiver.setTargetType(TargetType.mall_banner);
    }
}
