/*
 * Sets a click event's source to the stranger list page. The single INSTANCE serves trackPageView,
 * while StrangerListStayBuilder sets the same source and also adds a duration.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

public final class StrangerListPageBuilder extends Lambda implements Function1 {
    public static final StrangerListPageBuilder INSTANCE = new StrangerListPageBuilder();

    public StrangerListPageBuilder() {
        super(1);
    }

    /**
     * The generic Function1 entry casts its argument to ClickEvent.Builder, so any other type
     * throws ClassCastException, and it returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ClickEvent.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEvent.Builder clickEventBuilder) {
        // Rejects a null builder before the source is set.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.source(FeedSource2.message_stranger_list_page);
    }
}
