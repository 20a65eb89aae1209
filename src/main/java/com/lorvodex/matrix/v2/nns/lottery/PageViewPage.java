/*
 * Fills in the page instance of a page view from the PageType given to trackPV, which builds one
 * per call and passes it to withPage.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class PageViewPage extends Lambda implements Function1 {

    public final LotteryTrackUtil.PageType pageType;

    public PageViewPage(final LotteryTrackUtil.PageType pageType) {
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
        // Uses the same mapping as PageEndPage so the view and end events of one page name the
        // same page instance; unlike PageEndPage it sets no duration.
        receiver.setPageInstance(pageType == LotteryTrackUtil.PageType.TASK
                ? FeedSource2.brand_lottery_detail
                : FeedSource2.brand_lottery_result);
    }
}
