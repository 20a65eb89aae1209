/*
 * Lets a lottery button click through only when the captured response reports a win. The Unit
 * payload is null-checked but otherwise ignored, and the result depends only on the response given
 * at construction.
 */
package com.lorvodex.matrix.v2.nns.lottery.end;

import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;

import io.reactivex.functions.Predicate;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HasWinLotteryPredicate<T> implements Predicate<Unit> {
    public final LotteryResponse $lotteryResponse;

    public HasWinLotteryPredicate(LotteryResponse lotteryResponse) {
        this.$lotteryResponse = lotteryResponse;
    }

    @Override
    public final boolean test(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return this.$lotteryResponse.getHasWinLottery();
    }
}
