/*
 * Shared, stateless function object that marks an ActionBuilder as page_end; SystemPageStayTrack
 * uses it as the event section of the system or push page-end event.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class SystemPageEndTrack extends Lambda implements Function1 {
    public static final SystemPageEndTrack INSTANCE = new SystemPageEndTrack();

    public SystemPageEndTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        builder.setAction(ActionType2.page_end);
    }
}
