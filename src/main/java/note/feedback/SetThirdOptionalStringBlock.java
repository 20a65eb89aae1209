/*
 * Note-request configurer for NoteFeedbackTracker.sendNoteFeedbackWithInstance that sets the
 * captured optional string on a NoteRequest.Builder only if the string is non-null.
 */
package note.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequest;

public final class SetThirdOptionalStringBlock extends Lambda<Unit> implements Function1<NoteRequest.Builder, Unit> {
    public final String optionalValue;

    public SetThirdOptionalStringBlock(String optionalValue) {
        super(1);
        this.optionalValue = optionalValue;
    }

    public final void apply(NoteRequest.Builder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        String str = this.optionalValue;
        // A null value skips the setter entirely, so the builder is left as it was.
        if (str != null) {
            noteRequestBuilder.setOptionalValue(str);
        }
    }

    @Override
    public Unit invoke(NoteRequest.Builder noteRequestBuilder) {
        // The typed Function1 entry point delegates to apply and returns Unit.
        apply(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
