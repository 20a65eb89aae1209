package app.explore.exposure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * Marks the action as a mall_banner impression from banner_in_homefeed_rec. trackLinkItem uses it
 * for link cards. Unlike MallBannerImpressionTrack, it also sets a point type.
 */
public final class MallBannerTrack extends Lambda implements Function1 {
    public static final MallBannerTrack INSTANCE = new MallBannerTrack();

    public MallBannerTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.mall_banner);
        receiver.setActionType(ActionType2.impression);
        receiver.setPointType(FeedSourceType.banner_in_homefeed_rec);
    }
}
