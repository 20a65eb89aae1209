/*
 * Function that sets a note id on a NoteRequestBuilder, but only when the captured id is non-null.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class NullableIdTrack extends Lambda implements Function1 {
    public final String id;

    public NullableIdTrack(String id) {
        super(1);
        this.id = id;
    }

    public final void applyOptionalNoteId(NoteRequestBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // With a null id nothing is written, so any id set earlier on the builder stays in place.
        if (this.id != null) {
            receiver.setId(this.id);
        }

    }

    @Override
    public Object invoke(Object receiver) {
        this.applyOptionalNoteId((NoteRequestBuilder) receiver);
        return Unit.INSTANCE;
    }
}
