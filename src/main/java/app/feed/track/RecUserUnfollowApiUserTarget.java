package app.feed.track;

import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * Copies the recommended user's user id and track id into a flag event when invoked, not when the
 * callback is built.
 */
public final class RecUserUnfollowApiUserTarget extends Lambda implements Function1 {
    public final MineZoRecommendUserV2 $user;

    public RecUserUnfollowApiUserTarget(MineZoRecommendUserV2 mineZoRecommendUserV2) {
        super(1);
        this.$user = mineZoRecommendUserV2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // Both ids are read from the user object on each call, so a null user fails here.
        builder.setUserId(this.$user.getUserId());
        builder.setTrackId(this.$user.getTrackId());
    }
}
