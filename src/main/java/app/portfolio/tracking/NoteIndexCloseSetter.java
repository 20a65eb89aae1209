/*
 * Writes a single int into the context section's index for logNoteClose's event.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class NoteIndexCloseSetter extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {
    public final int index;

    /**
     * Any int is accepted; no range check is made here or in logNoteClose.
     */
    public NoteIndexCloseSetter(int index) {
        super(1);
        this.index = index;
    }

    public final Unit invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.index(this.index);
        return Unit.INSTANCE;
    }
}
