/*
 * Kotlin one-argument function that copies the user id and track id of a captured
 * MineZoRecommendUserV2 into a Flag.Builder.
 */
package app.feed.track;

import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Flag;

public final class RecUserTrack extends Lambda implements Function1 {
    public final MineZoRecommendUserV2 $user;

    public RecUserTrack(MineZoRecommendUserV2 mineZoRecommendUserV2) {
        super(1);
        this.$user = mineZoRecommendUserV2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Flag.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Flag.Builder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        // Both getters run on every invoke, not at construction, so a null user fails only here,
        // with a NullPointerException.
        flagBuilder.userId(this.$user.getUserId());
        flagBuilder.trackId(this.$user.getTrackId());
    }
}
