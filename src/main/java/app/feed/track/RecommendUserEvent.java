/*
 * Fills a FlagBuilder with the user id and track id of a captured recommended user. Both values
 * are read from the user object each time the function runs.
 */
package app.feed.track;

import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class RecommendUserEvent extends Lambda implements Function1 {
    public final MineZoRecommendUserV2 $user;

    public RecommendUserEvent(MineZoRecommendUserV2 user) {
        super(1);
        this.$user = user;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // These are the same two setters as in ClickTargetPair, but the values come from the user
        // object instead of plain strings.
        builder.setUserId(this.$user.getUserId());
        builder.setTrackId(this.$user.getTrackId());
    }
}
