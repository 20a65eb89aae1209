/*
 * Tags a follow-brand-user click with the brand_lottery_detail page instance. The stateless shared
 * INSTANCE goes to withPage and sets only that one field on the ClickEventBuilder.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class FollowBrandUserClickPage extends Lambda implements Function1 {

    public static final FollowBrandUserClickPage INSTANCE = new FollowBrandUserClickPage();

    public FollowBrandUserClickPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws unless given a ClickEventBuilder, and Unit is returned because the
        // lambda yields no value.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPageInstance(FeedSource2.brand_lottery_detail);
    }
}
