/*
 * Sets an action's type to pageview; the tracking service adds the shared instance, together with
 * a note-id click event, to both feed and detail page-view tracks.
 */
package com.lorvodex.matrix.minezo.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageViewActionBuilder extends Lambda implements Function1 {
    public static final PageViewActionBuilder instance = new PageViewActionBuilder();

    public PageViewActionBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // Only an ActionBuilder passes the cast; Unit stands for no result.
        this.invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        receiver.setActionType(ActionType2.pageview);
    }
}
