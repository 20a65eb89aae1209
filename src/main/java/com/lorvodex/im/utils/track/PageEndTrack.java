/*
 * Sets only the page_end action on an ActionBuilder; PageDurationReporter attaches it as the event
 * half of a duration report, with the duration carried on the page side.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageEndTrack extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final PageEndTrack INSTANCE = new PageEndTrack();

    public PageEndTrack() {
        super(1);
    }

    @Override
    public Unit invoke(ActionBuilder builder) {
        builder.setAction(ActionType2.page_end);
        return Unit.INSTANCE;
    }
}
