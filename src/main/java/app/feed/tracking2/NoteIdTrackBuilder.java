/*
 * Impression callback that sets only the note id, taken from the string captured at construction,
 * and leaves every other impression field as the builder already has it.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteIdTrackBuilder extends Lambda implements Function1 {
    public final String $noteId;

    public NoteIdTrackBuilder(String str) {
        super(1);
        this.$noteId = str;
    }

    @Override
    public Object invoke(Object o) {
        // The cast comes first, so a wrong argument type fails before the null check.
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.$noteId);
    }
}
