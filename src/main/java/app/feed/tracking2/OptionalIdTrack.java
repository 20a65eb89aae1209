/*
 * Function that writes a captured id onto a NoteRequestBuilder and skips the write when the id is
 * null.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class OptionalIdTrack extends Lambda implements Function1 {
    public final String id;

    public OptionalIdTrack(String id) {
        super(1);
        this.id = id;
    }

    public final void applyOptionalId(NoteRequestBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        if (this.id != null) {
            receiver.setId(this.id);
        }

    }

    /**
     * The cast lets the generic Function1 call reach the typed method; any receiver other than a
     * NoteRequestBuilder throws ClassCastException.
     */
    @Override
    public Object invoke(Object receiver) {
        this.applyOptionalId((NoteRequestBuilder) receiver);
        return Unit.INSTANCE;
    }
}
