/*
 * Carries logNoteOpen's index into the context section of the tracked event.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class NoteIndexSetter extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {
    public final int index;

    public NoteIndexSetter(int index) {
        super(1);
        this.index = index;
    }

    /**
     * The index is passed through unchanged, so negative or out-of-range values reach the builder
     * as given.
     */
    public final Unit invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.index(this.index);
        return Unit.INSTANCE;
    }
}
