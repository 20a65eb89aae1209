/*
 * Holds the winner's user id and copies it onto a FlagBuilder when invoked;
 * trackLotteryWinnerClick makes one per event and attaches it with withUserTarget.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class LotteryWinnerClickUserId extends Lambda implements Function1 {

    /**
     * Set once in the constructor; the caller has already checked it is not null.
     */
    public final String userId;

    public LotteryWinnerClickUserId(final String userId) {
        super(1);
        this.userId = userId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setUserId(userId);
    }
}
