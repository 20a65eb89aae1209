package app.explore.exposure;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Marks the action as an ads_target impression. It is used for MediaBean items in trackMediaItem.
 * It holds no state, so one INSTANCE is shared.
 */
public final class AdsTargetTrack extends Lambda implements Function1 {
    public static final AdsTargetTrack INSTANCE = new AdsTargetTrack();

    public AdsTargetTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.b(receiver, "$receiver");
        receiver.setActionType(ActionType2.impression);
        receiver.setTargetType(TargetType.ads_target);
    }
}
