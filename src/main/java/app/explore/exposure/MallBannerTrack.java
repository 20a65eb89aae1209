package app.explore.exposure;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * Marks the action as a mall_banner impression from banner_in_homefeed_rec. trackLinkItem uses it
 * for link cards. Unlike MallBannerClickTrack, it also sets a point type.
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
        Intrinsics.b(receiver, "$receiver");
        receiver.setTargetType(TargetType.mall_banner);
        receiver.setActionType(ActionType2.impression);
        receiver.setPointType(FeedSourceType.banner_in_homefeed_rec);
    }
}
