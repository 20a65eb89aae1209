/*
 * Note-request configurer for NoteFeedbackTracker.sendNoteFeedbackAttempt that writes a captured
 * optional string into a NoteRequest.Builder whenever it is non-null.
 */
package note.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequest;

public final class SetSecondOptionalStringBlock extends Lambda<Unit> implements Function1<NoteRequest.Builder, Unit> {
    public final String optionalValue;

    public SetSecondOptionalStringBlock(String optionalValue) {
        super(1);
        this.optionalValue = optionalValue;
    }

    public final void apply(NoteRequest.Builder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        String str = this.optionalValue;
        // When the captured value is null, nothing is written and the builder keeps whatever it
        // already had.
        if (str != null) {
            noteRequestBuilder.setOptionalValue(str);
        }
    }

    @Override
    public Unit invoke(NoteRequest.Builder noteRequestBuilder) {
        // Function1's typed invoke forwards to apply and returns Unit, since the builder holds the
        // outcome.
        apply(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
