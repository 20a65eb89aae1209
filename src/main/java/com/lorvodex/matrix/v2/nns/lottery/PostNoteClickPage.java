/*
 * Sets brand_lottery_detail as the page instance of a post-note click, the same page as follow
 * clicks and TASK page views; trackPostNoteClick hands INSTANCE to withPage.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class PostNoteClickPage extends Lambda implements Function1 {

    public static final PostNoteClickPage INSTANCE = new PostNoteClickPage();

    public PostNoteClickPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails on anything but a ClickEventBuilder; Unit is returned as the lambda's
        // result.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPageInstance(FeedSource2.brand_lottery_detail);
    }
}
