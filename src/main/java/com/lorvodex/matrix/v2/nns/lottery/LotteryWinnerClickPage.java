/*
 * Sets brand_lottery_result as the page instance of a lottery winner click; the stateless INSTANCE
 * is shared by every call to trackLotteryWinnerClick through withPage.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class LotteryWinnerClickPage extends Lambda implements Function1 {

    public static final LotteryWinnerClickPage INSTANCE = new LotteryWinnerClickPage();

    public LotteryWinnerClickPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point; a non-ClickEventBuilder argument fails the cast, and the lambda
        // returns Unit.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPageInstance(FeedSource2.brand_lottery_result);
    }
}
