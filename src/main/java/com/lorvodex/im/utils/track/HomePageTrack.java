/*
 * Shared, stateless function object (INSTANCE) that sets a ClickEventBuilder's page to the message
 * home page; NotificationTrackUtils passes it as the page section of notification click events.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class HomePageTrack extends Lambda implements Function1 {
    public static final HomePageTrack INSTANCE = new HomePageTrack();

    public HomePageTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        builder.setPage(FeedSource2.message_home_page);
    }
}
