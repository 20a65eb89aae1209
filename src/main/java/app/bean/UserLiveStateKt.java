/*
 * Adds two helpers on UserLiveState, both keyed on its live state equalling LIVE's code, 2. isLive
 * tests that alone, and getTrackType turns a live user's extras into a tracking label.
 */
package app.bean;

import com.lorvodex.entities.UserLiveState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class UserLiveStateKt {

    @NotNull
    public static final String getTrackType(@NotNull UserLiveState $this$trackType){
        Intrinsics.checkParameterIsNotNull($this$trackType, "$this$getTrackType");
        // Checks red packet, then goods, then draw, so a live user with both a red packet and
        // goods gets "luckybag". Anyone not live, or live with none of the three, gets an empty
        // string.
        return ($this$trackType.getLiveState() == LiveState.LIVE.getValue()) && $this$trackType.getHasRedPacket()? "luckybag":
        (($this$trackType.getLiveState() == LiveState.LIVE.getValue()) && $this$trackType.getHasGoods()? "goods":
        (($this$trackType.getLiveState() == LiveState.LIVE.getValue()) && $this$trackType.getHasDraw()? "lucky_draw": ""));
    }

    public static final boolean isLive(@NotNull UserLiveState $this$isLive) {
        Intrinsics.checkParameterIsNotNull($this$isLive, "$this$isLive");
        return $this$isLive.getLiveState() == LiveState.LIVE.getValue();
    }
}
