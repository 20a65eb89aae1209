/*
 * Captures a single note id and writes it into an ImpressionBuilder on invocation, leaving every
 * other impression field untouched.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteIdTracker extends Lambda implements Function1 {
    public final String $noteId;

    public NoteIdTracker(String str) {
        super(1);
        this.$noteId = str;
    }

    /**
     * Passes the stored reference as is, with no check for null or empty.
     */
    public final void invoke(ImpressionBuilder impressionBuilder) {
        impressionBuilder.setNoteId(this.$noteId);
    }

    /**
     * Casts to ImpressionBuilder and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }
}
