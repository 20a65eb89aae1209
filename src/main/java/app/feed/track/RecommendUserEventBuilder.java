/*
 * Copies the user id and the track id of a recommended user into a FlagBuilder when invoked as a
 * one-argument function.
 */
package app.feed.track;

import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class RecommendUserEventBuilder extends Lambda implements Function1 {
    public final MineZoRecommendUserV2 user;

    public RecommendUserEventBuilder(MineZoRecommendUserV2 mineZoRecommendUserV2) {
        super(1);
        this.user = mineZoRecommendUserV2;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FlagBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        // The user is read only at invoke time, so a null user passed to the constructor fails
        // here, when getUserId is called.
        flagBuilder.b(this.user.getUserId());
        flagBuilder.a(this.user.getTrackId());
    }
}
