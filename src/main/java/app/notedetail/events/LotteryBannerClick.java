/*
 * Holds one non-null LotteryResponse in a final field. Equality, hashing and the string form
 * delegate to the wrapped response, so two instances carrying equal responses are equal and hash
 * alike.
 */
package app.notedetail.events;

import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;

import kotlin.jvm.internal.Intrinsics;

/** 抽奖 banner 点击事件 */
public final class LotteryBannerClick {

    public final LotteryResponse lotteryResponse;

    public LotteryBannerClick(LotteryResponse lotteryResponse) {
        Intrinsics.checkParameterIsNotNull(lotteryResponse, "lotteryResponse");
        this.lotteryResponse = lotteryResponse;
    }

    public final LotteryResponse getLotteryResponse() {
        return this.lotteryResponse;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // A non-LotteryBannerClick, including null, fails the instanceof test and yields false
            // without touching the response.
            return (obj instanceof LotteryBannerClick) && Intrinsics.areEqual(this.lotteryResponse, ((LotteryBannerClick) obj).lotteryResponse);
        }
        return true;
    }

    /**
     * Returns the response's own hash; the 0 path needs a null response, which the constructor
     * rejects.
     */
    @Override
    public int hashCode() {
        LotteryResponse lotteryResponse2 = this.lotteryResponse;
        if (lotteryResponse2 != null) {
            return lotteryResponse2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LotteryBannerClick(lotteryResponse=");
        builder.append(this.lotteryResponse);
        builder.append(")");
        return builder.toString();
    }
}
