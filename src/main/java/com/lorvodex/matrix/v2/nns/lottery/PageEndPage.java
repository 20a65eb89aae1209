/*
 * Fills in the page part of a page end event, that is the page instance picked from the PageType
 * and the time spent on the page. trackPE builds one per call and passes it to withPage. The
 * duration relies on LotteryTrackUtil.startTimeMillis, which trackPV sets.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class PageEndPage extends Lambda implements Function1 {

    /**
     * Kept so the same page end reports detail or result depending on how trackPE was called.
     */
    public final LotteryTrackUtil.PageType pageType;

    public PageEndPage(final LotteryTrackUtil.PageType pageType) {
        super(1);
        this.pageType = pageType;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Any value other than TASK, which means RESULT, maps to brand_lottery_result.
        receiver.setPageInstance(pageType == LotteryTrackUtil.PageType.TASK
                ? FeedSource2.brand_lottery_detail
                : FeedSource2.brand_lottery_result);
        // Time spent on the page since the last page view, in milliseconds.
        receiver.setDurationMillis((int) (SystemClock.elapsedRealtime() - LotteryTrackUtil.startTimeMillis));
    }
}
