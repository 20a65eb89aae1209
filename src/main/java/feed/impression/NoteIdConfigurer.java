/*
 * Function object that writes only a note id into an ImpressionBuilder. trackLiveNote uses it, so
 * live events carry no other note details.
 */
package feed.impression;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteIdConfigurer extends Lambda<Unit> implements Function1<ImpressionBuilder, Unit> {
    public final String noteId;

    public NoteIdConfigurer(String noteId) {
        super(1);
        this.noteId = noteId;
    }

    @Override
    public final Unit invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // trackLiveNote checks that the id is non-null before it builds this object.
        impressionBuilder.setNoteId(this.noteId);
        return Unit.INSTANCE;
    }
}
