/*
 * Function that writes one captured id into a NoteEventBuilder as both its id and its note id.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteEventBuilder;

public final class TagIdTrack extends Lambda implements Function1 {
    public final String id;

    public TagIdTrack(String id) {
        super(1);
        this.id = id;
    }

    public final void applyTagId(NoteEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Both fields receive the same string, null included, because the id is not checked.
        receiver.setId(this.id);
        receiver.setNoteId(this.id);
    }

    @Override
    public Object invoke(Object receiver) {
        this.applyTagId((NoteEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
