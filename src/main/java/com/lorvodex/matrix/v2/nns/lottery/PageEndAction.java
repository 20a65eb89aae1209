/*
 * Sets the page_end action for trackPE. Unlike the click actions it sets no target type, and the
 * one stateless INSTANCE is reused for every page end event.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageEndAction extends Lambda implements Function1 {

    public static final PageEndAction INSTANCE = new PageEndAction();

    public PageEndAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The time on page is not set here; PageEndPage adds it to the page part.
        receiver.setAction(ActionType2.page_end);
    }
}
