/*
 * Function object for the page section of a system notification pageview: the captured type string
 * picks between the system page and the push page.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class SystemTypeTrack extends Lambda implements Function1 {
    public final String $type;

    public SystemTypeTrack(String type) {
        super(1);
        this.$type = type;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        FeedSource2 page;
        // Only an exact "sysNotification" match gives the system page; null or any other string
        // falls through to the push page, the same choice SystemPageStayTrack makes.
        if (Intrinsics.areEqual(this.$type, "sysNotification")) {
            page = FeedSource2.message_system_page;
        } else {
            page = FeedSource2.message_push_page;
        }
        builder.setPage(page);
    }
}
