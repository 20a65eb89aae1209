/*
 * Immutable event wrapping one LotteryResponse. equals and hashCode delegate entirely to that
 * response, so the event is only as comparable as LotteryResponse's own equals and hashCode.
 */
package app.notedetail.events;

import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;

import kotlin.jvm.internal.Intrinsics;

public final class NnsLotteryClick {
    public final LotteryResponse lotteryResponse;

    public NnsLotteryClick(LotteryResponse lotteryResponse) {
        // A null response is rejected here, so hashCode's 0 branch is not reached for instances
        // built through this constructor.
        Intrinsics.checkParameterIsNotNull(lotteryResponse, "lotteryResponse");
        this.lotteryResponse = lotteryResponse;
    }

    public final LotteryResponse getLotteryResponse() {
        return this.lotteryResponse;
    }

    public int hashCode() {
        LotteryResponse lotteryResponse = this.lotteryResponse;
        if (lotteryResponse != null) {
            return lotteryResponse.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NnsLotteryClick(lotteryResponse=");
        builder.append(this.lotteryResponse);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NnsLotteryClick)) {
            return false;
        }
        NnsLotteryClick nnsLotteryClick = (NnsLotteryClick) obj;
        // Equal exactly when LotteryResponse.equals says the two wrapped responses match.
        if (!Intrinsics.areEqual(this.lotteryResponse, nnsLotteryClick.lotteryResponse)) {
            return false;
        }
        return true;
    }
}
