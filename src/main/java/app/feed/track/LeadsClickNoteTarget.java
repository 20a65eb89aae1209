package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

/**
 * Puts only the captured note id on an impression. The other impression fields are left as they
 * are.
 */
public final class LeadsClickNoteTarget extends Lambda implements Function1 {
    public final String $noteId;

    public LeadsClickNoteTarget(String noteId) {
        super(1);
        this.$noteId = noteId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder builder) {
        // A null builder throws at once.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setNoteId(this.$noteId);
    }
}
