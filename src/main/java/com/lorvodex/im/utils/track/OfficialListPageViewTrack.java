/*
 * Shared, stateless function object that sets a ClickEventBuilder's page to the official list page
 * without a duration; OfficialStrangerChatTrackUtils pairs it with OfficialPageViewTrack for the
 * list pageview event.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class OfficialListPageViewTrack extends Lambda implements Function1 {
    public static final OfficialListPageViewTrack INSTANCE = new OfficialListPageViewTrack();

    public OfficialListPageViewTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        builder.setPage(FeedSource2.message_official_list_page);
    }
}
