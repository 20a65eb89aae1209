/*
 * Puts one note id on a click event; the tracking service creates one for each page-view event and
 * adds it after the pageview action.
 */
package com.lorvodex.matrix.minezo.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;

public final class NoteIdActionBuilder extends Lambda implements Function1 {
    /**
     * Passed unchanged to setNoteId on each invocation.
     */
    public final String $noteId;

    public NoteIdActionBuilder(String noteId) {
        super(1);
        this.$noteId = noteId;
    }

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        receiver.setNoteId(this.$noteId);
    }
}
