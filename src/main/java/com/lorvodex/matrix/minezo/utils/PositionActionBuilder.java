/*
 * Puts a duration on a click event; the tracking service creates one for each page-end event,
 * taking the value from the NoteFeedPE or NoteDetailPE it received.
 */
package com.lorvodex.matrix.minezo.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;

public final class PositionActionBuilder extends Lambda implements Function1 {
    public final int $duration;

    public PositionActionBuilder(int duration) {
        super(1);
        this.$duration = duration;
    }

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        receiver.setDuration(this.$duration);
    }
}
