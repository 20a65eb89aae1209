/*
 * Maps a live-click event from a recommended-user item to the live link of the user's live state;
 * the shared INSTANCE keeps no state.
 */
package app.follow.tracking;

import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendUserItemBinder;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LiveLinkMapper<T, R> implements Function<SingleMineZoRecommendUserItemBinder.UserLiveClick, String> {
    public static final LiveLinkMapper INSTANCE = new LiveLinkMapper<>();

    @Override
    public final String apply(SingleMineZoRecommendUserItemBinder.UserLiveClick it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A null event is rejected by the check above, before the live state is read.
        return it.getLiveState().getLiveLink();
    }
}
