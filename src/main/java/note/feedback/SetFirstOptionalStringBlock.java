/*
 * Note-request configurer for NoteFeedbackTracker.sendNoteFeedback that copies a captured optional
 * string into a NoteRequest.Builder, but only when that string is non-null.
 */
package note.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequest;

public final class SetFirstOptionalStringBlock extends Lambda<Unit> implements Function1<NoteRequest.Builder, Unit> {
    public final String optionalValue;

    public SetFirstOptionalStringBlock(String optionalValue) {
        super(1);
        this.optionalValue = optionalValue;
    }

    public final void apply(NoteRequest.Builder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        String str = this.optionalValue;
        // A null value leaves the builder untouched, so no optional value is written.
        if (str != null) {
            noteRequestBuilder.setOptionalValue(str);
        }
    }

    @Override
    public Unit invoke(NoteRequest.Builder noteRequestBuilder) {
        // The typed Function1 entry point delegates to apply and returns Unit, because the effect
        // is on the builder.
        apply(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
