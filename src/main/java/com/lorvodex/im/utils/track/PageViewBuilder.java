/*
 * Marks a tracking action as a page view: the shared INSTANCE is passed to TrackBuilder.action,
 * and when called with an Action.Builder it sets that builder's type to ActionType2.pageview.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;

public final class PageViewBuilder extends Lambda implements Function1 {
    public static final PageViewBuilder INSTANCE = new PageViewBuilder();

    public PageViewBuilder() {
        super(1);
    }

    /**
     * The generic Function1 entry casts its argument to Action.Builder, so any other type throws
     * ClassCastException, and it always returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.type(ActionType2.pageview);
    }
}
