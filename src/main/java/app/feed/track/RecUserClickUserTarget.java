package app.feed.track;

import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * Copies track id and user id from a recommended user into a flag builder.
 */
public final class RecUserClickUserTarget extends Lambda
        implements Function1 {
    public RecUserClickUserTarget(MineZoRecommendUserV2 mineZoRecommendUserV2) {
        super(1);
        this.user = mineZoRecommendUserV2;
    }

    public final MineZoRecommendUserV2 user;

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Reads both ids from the captured user at invoke time, so later changes to that user show up
     * in the event.
     */
    public final void invoke(FlagBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTrackId(user.getTrackId());
        receiver.setUserId(user.getUserId());
    }
}
