/*
 * Sets only the note id of an ImpressionBuilder to a string captured at construction. User id,
 * type and track id are left for other fillers or the caller.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class TrackOneField extends Lambda implements Function1 {
    public final String $id;

    public TrackOneField(String id) {
        super(1);
        this.$id = id;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder builder) {
        // Throws on a null builder before the note id is written.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setNoteId(this.$id);
    }
}
