/*
 * Fills in the click event for a stay report: it sets the stranger list page source and a duration
 * fixed at construction, so each report needs its own instance.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

public final class StrangerListStayBuilder extends Lambda implements Function1 {
    /**
     * Set once in the constructor and read on every invoke. It keeps the unit the caller passed to
     * trackStayDuration.
     */
    public final long $stayDuration;

    public StrangerListStayBuilder(long stayDuration) {
        super(1);
        this.$stayDuration = stayDuration;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEvent.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEvent.Builder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.source(FeedSource2.message_stranger_list_page);
        // The long is narrowed to int, so 1500 stays 1500, but 2147483648 wraps to -2147483648.
        clickEventBuilder.duration((int) this.$stayDuration);
    }
}
