/*
 * Holds the note id of a lottery take click and writes it onto an ImpressionBuilder when invoked;
 * trackLotteryTakeClick makes a fresh one per event and registers it through withNoteTarget.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class LotteryTakeClickNoteId extends Lambda implements Function1 {

    /**
     * Fixed at construction, so each instance reports exactly one note.
     */
    public final String noteId;

    public LotteryTakeClickNoteId(final String noteId) {
        super(1);
        this.noteId = noteId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setNoteId(noteId);
    }
}
