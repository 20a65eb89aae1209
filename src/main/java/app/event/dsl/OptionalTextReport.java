/*
 * Conditionally applies a captured text to a NoteRequestBuilder: a non-null string is written,
 * null writes nothing. The typed invoke calls apply and returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.NoteRequestBuilder;

public final class OptionalTextReport extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String text;

    public OptionalTextReport(String text) {
        super(1);
        this.text = text;
    }

    public final void apply(NoteRequestBuilder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        String str = this.text;
        // Empty strings still pass this check; only null skips setText.
        if (str != null) {
            noteRequestBuilder.setText(str);
        }
    }

    @Override
    public Unit invoke(NoteRequestBuilder noteRequestBuilder) {
        apply(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
