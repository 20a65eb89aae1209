package com.lorvodex.matrix.v2.nns.lottery;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.ImpressionBuilder;

/**
 * Note target callback for the page end event; it keeps the note id given at construction for a
 * single event.
 */
public final class PageEndNoteId extends Lambda implements Function1 {

    public final String noteId;

    public PageEndNoteId(final String noteId) {
        super(1);
        this.noteId = noteId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        Intrinsics.b(receiver, "$receiver");
        receiver.setNoteId(noteId);
    }
}
