/*
 * Immutable event that pairs a live item's view holder with the followed-live item it shows, so a
 * receiver gets both together.
 */
package app.follow.live.holder;

import com.lorvodex.matrix.follow.doublerow.itembinder.LiveSingleMineZoItemBinder;
import com.lorvodex.matrix.minezo.entities.FollowLive;

import kotlin.jvm.internal.Intrinsics;

public final class LiveItemHolderEvent {
    public final LiveSingleMineZoItemBinder.SingleLiveViewHolder holder;
    public final FollowLive item;

    /**
     * Both arguments go through the Kotlin runtime null check, which throws on null, so the
     * getters never return null.
     */
    public LiveItemHolderEvent(LiveSingleMineZoItemBinder.SingleLiveViewHolder singleLiveViewHolder, FollowLive followLive) {
        Intrinsics.checkParameterIsNotNull(singleLiveViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(followLive, "item");
        this.holder = singleLiveViewHolder;
        this.item = followLive;
    }

    public final LiveSingleMineZoItemBinder.SingleLiveViewHolder getHolder() {
        return this.holder;
    }

    public final FollowLive getItem() {
        return this.item;
    }
}
